/*
 * Sets four fields on a GameDetailPresenter that was constructed elsewhere: injectMembers reads
 * one value from each stored provider and passes it to the matching static setter, which assigns
 * it straight into the public field. The setters can also be used alone to replace one dependency.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.GameDetailPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only, so a single injector can be reused for every GameDetailPresenter.
 */
public final class GameDetailPresenterFactory2 implements MembersInjector<GameDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * No provider is queried here; resolution waits for injectMembers.
     */
    public GameDetailPresenterFactory2(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor; its argument order matches the constructor's.
     */
    public static MembersInjector<GameDetailPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GameDetailPresenterFactory2(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs once per presenter, after construction; each run asks every provider for a value again.
     */
    @Override
    public void injectMembers(GameDetailPresenter instance) {
        // Set in a fixed order; a provider that throws stops the rest, with the earlier fields
        // already written.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Records the qualified name of the field this setter writes.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameDetailPresenter.mAppManager")
    public static void injectAppManager(GameDetailPresenter instance, AppManager appManager) {
        // Direct field write from another package, so the field must remain public; there is no
        // null check.
        instance.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameDetailPresenter.mApplication")
    public static void injectApplication(GameDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameDetailPresenter.mErrorHandler")
    public static void injectErrorHandler(GameDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GameDetailPresenter.mImageLoader")
    public static void injectImageLoader(GameDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
