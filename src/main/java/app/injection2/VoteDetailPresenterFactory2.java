/*
 * Gives an existing VoteDetailPresenter its error handler, application, image loader and app
 * manager: injectMembers takes a value from each of four stored providers and passes it to a
 * static setter that assigns the field. The presenter must already be constructed, and each setter
 * may also be used alone.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.VoteDetailPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Contains providers only, so it can fill many presenters in turn.
 */
public final class VoteDetailPresenterFactory2 implements MembersInjector<VoteDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers; none is invoked yet.
     */
    public VoteDetailPresenterFactory2(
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
     * Returns a new injector over the given providers, typed as the interface.
     */
    public static MembersInjector<VoteDetailPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VoteDetailPresenterFactory2(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call asks all four providers again, so presenters share a value only if its binding is
     * scoped.
     */
    @Override
    public void injectMembers(VoteDetailPresenter instance) {
        // A provider that throws stops the sequence, with the earlier fields already assigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Names the fully qualified field this setter writes.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteDetailPresenter.mAppManager")
    public static void injectAppManager(VoteDetailPresenter instance, AppManager appManager) {
        // Direct write into a class in another package, so the field must stay public; null is
        // accepted.
        instance.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteDetailPresenter.mApplication")
    public static void injectApplication(VoteDetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteDetailPresenter.mErrorHandler")
    public static void injectErrorHandler(VoteDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteDetailPresenter.mImageLoader")
    public static void injectImageLoader(VoteDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
