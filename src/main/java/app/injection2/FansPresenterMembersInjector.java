/*
 * Sets the error handler, application, image loader and app manager fields of an existing
 * FansPresenter. Providers handed to the constructor or to create are kept. injectMembers draws
 * one value from each and passes it to a static setter that does a direct assignment. Those
 * setters can be called on their own without an injector.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.FansPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class FansPresenterMembersInjector implements MembersInjector<FansPresenter> {
    /**
     * Held as providers, so values are obtained only when injectMembers runs.
     */
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Takes providers in the order error handler, application, image loader, app manager, as
     * create does.
     */
    public FansPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(FansPresenter fansPresenter) {
        // Writes happen in the same order as the constructor parameters; an exception from any
        // provider leaves the later fields unwritten.
        injectMErrorHandler(fansPresenter, this.errorHandlerProvider.get());
        injectMApplication(fansPresenter, this.applicationProvider.get());
        injectMImageLoader(fansPresenter, this.imageLoaderProvider.get());
        injectMAppManager(fansPresenter, this.appManagerProvider.get());
    }

    /**
     * Static entry point that simply forwards to the constructor; each call makes a new injector.
     */
    public static MembersInjector<FansPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new FansPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns without checks, so null is accepted; the field must be public to be written from
     * this package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FansPresenter.mAppManager")
    public static void injectMAppManager(FansPresenter fansPresenter, AppManager appManager) {
        fansPresenter.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FansPresenter.mApplication")
    public static void injectMApplication(FansPresenter fansPresenter, Application application) {
        fansPresenter.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FansPresenter.mErrorHandler")
    public static void injectMErrorHandler(FansPresenter fansPresenter, RxErrorHandler rxErrorHandler) {
        fansPresenter.mErrorHandler = rxErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.FansPresenter.mImageLoader")
    public static void injectMImageLoader(FansPresenter fansPresenter, ImageLoader imageLoader) {
        fansPresenter.mImageLoader = imageLoader;
    }
}
