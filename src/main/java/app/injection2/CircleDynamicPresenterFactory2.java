/*
 * Completes an existing CircleDynamicPresenter by filling four fields: injectMembers takes one
 * value from each stored provider and passes it to a static setter that assigns the presenter's
 * field directly. The presenter is built elsewhere, and this injector only runs after that. The
 * static setters also work alone, to set one field without providers.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only the four providers, so one injector can fill any number of presenters.
 */
public final class CircleDynamicPresenterFactory2 implements MembersInjector<CircleDynamicPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CircleDynamicPresenterFactory2(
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
     * Returns the interface type, so callers rely only on injectMembers.
     */
    public static MembersInjector<CircleDynamicPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CircleDynamicPresenterFactory2(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Calls each provider once per presenter; whether two presenters share an object depends on
     * the provider's binding.
     */
    @Override
    public void injectMembers(CircleDynamicPresenter instance) {
        // Fields are set in this order; if a provider throws, the earlier fields stay set and the
        // later ones are left as they were.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified field this setter writes.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter.mAppManager")
    public static void injectAppManager(CircleDynamicPresenter instance, AppManager appManager) {
        // Plain assignment with no null check; the presenter is in another package, so the field
        // must stay public for this line to compile.
        instance.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter.mApplication")
    public static void injectApplication(CircleDynamicPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter.mErrorHandler")
    public static void injectErrorHandler(CircleDynamicPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter.mImageLoader")
    public static void injectImageLoader(CircleDynamicPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }
}
