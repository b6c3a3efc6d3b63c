package app.injection2;

import android.app.Application;

import contract.SplashContract.SplashModel;
import contract.SplashContract.SplashView;

import com.renvenia.yiping.mvp.presenter.SplashPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

import imageloader.ImageLoader;

import appmanager.AppManager;

/**
 * Constructs a SplashPresenter from model and view, then hands it four values through
 * SplashPresenterMembersInjector.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SplashModel> modelProvider;
    private final Provider<SplashView> rootViewProvider;

    /**
     * Order: model, view, error handler, application, image loader, app manager. create uses the
     * same.
     */
    public SplashPresenterFactory(Provider<SplashModel> modelProvider, Provider<SplashView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * No caching: each call makes a new presenter and reads all six providers.
     */
    @Override
    public SplashPresenter get() {
        // The four later values are set after construction, so the constructor cannot rely on
        // them.
        SplashPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        SplashPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        SplashPresenterMembersInjector.injectApplication(newInstance, this.applicationProvider.get());
        SplashPresenterMembersInjector.injectImageLoader(newInstance, this.imageLoaderProvider.get());
        SplashPresenterMembersInjector.injectAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static SplashPresenterFactory create(Provider<SplashModel> modelProvider, Provider<SplashView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SplashPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Plain construction; the four injected values are not passed.
     */
    public static SplashPresenter newInstance(SplashModel splashModel, SplashView splashView) {
        return new SplashPresenter(splashModel, splashView);
    }
}
