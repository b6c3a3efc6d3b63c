/*
 * Creates SplashPresenter instances from the splash contract's Model and View, then completes them
 * with field injection of the error handler, application, image loader and app manager via
 * SplashPresenterMembersInjector's static setters. Six providers are captured by the constructor
 * or by create. Each get call reads all six and yields a new presenter.
 */
package app.injection2;

import android.app.Application;

import contract.SplashContract.Model;
import contract.SplashContract.View;

import com.renvenia.yiping.mvp.presenter.SplashPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.internal.Factory;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Model> modelProvider;
    /**
     * View here is the splash contract's View type imported above, not android.view.View.
     */
    private final Provider<View> rootViewProvider;

    public SplashPresenterFactory(Provider<Model> modelProvider, Provider<View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public SplashPresenter get() {
        // The model is fetched before the view; both are passed to the constructor before any
        // field injection.
        SplashPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // The static setters assign the fields directly; nothing is returned until all four are
        // written.
        SplashPresenterMembersInjector.injectMErrorHandler(newInstance, this.errorHandlerProvider.get());
        SplashPresenterMembersInjector.injectMApplication(newInstance, this.applicationProvider.get());
        SplashPresenterMembersInjector.injectMImageLoader(newInstance, this.imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectMAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    /**
     * Forwards to the constructor; each call gives an independent factory holding the same
     * providers.
     */
    public static SplashPresenterFactory create(Provider<Model> modelProvider, Provider<View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SplashPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs only; callers using it directly must set the four injected fields themselves.
     */
    public static SplashPresenter newInstance(Model splashModel, View splashView) {
        return new SplashPresenter(splashModel, splashView);
    }
}
