/*
 * Completes an existing LoginRegPresenter by assigning its error handler, application, image
 * loader and app manager: injectMembers draws each value from its provider and passes it to a
 * static setter that writes the field. The setters can also be called one by one.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Shares nothing between presenters except what the providers themselves return.
 */
public final class LoginRegPresenterFactory2 implements MembersInjector<LoginRegPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the providers; they are first used in injectMembers.
     */
    public LoginRegPresenterFactory2(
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
     * Builds an injector from the providers, given in the constructor's order.
     */
    public static MembersInjector<LoginRegPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LoginRegPresenterFactory2(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Call this after construction and before the presenter reads these fields; every call queries
     * all four providers again.
     */
    @Override
    public void injectMembers(LoginRegPresenter instance) {
        // A provider that throws halts the sequence, so the fields after it keep their previous
        // values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.LoginRegPresenter.mAppManager")
    public static void injectAppManager(LoginRegPresenter instance, AppManager appManager) {
        // Writes across packages, which requires the target field to be public; a null argument is
        // stored as is.
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.LoginRegPresenter.mApplication")
    public static void injectApplication(LoginRegPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.LoginRegPresenter.mErrorHandler")
    public static void injectErrorHandler(LoginRegPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.LoginRegPresenter.mImageLoader")
    public static void injectImageLoader(LoginRegPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
