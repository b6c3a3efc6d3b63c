/*
 * Creates a new GeneralInputMessagePresenter for every get() call. A SharedModel and SharedView
 * from their providers go into the constructor. Then the error handler, application, image loader
 * and app manager are each fetched and passed to GeneralInputMessagePresenterInjector. The six
 * providers are set once when the factory is built and are read again on each call.
 */
package app.injection2;

import android.app.Application;

import app.contract.SharedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralInputMessagePresenterFactory implements Factory<GeneralInputMessagePresenter> {
    /**
     * Model and view are constructor inputs; the four framework providers below them are for
     * injection after construction.
     */
    private final Provider<SharedContract.SharedModel> modelProvider;

    private final Provider<SharedContract.SharedView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public GeneralInputMessagePresenterFactory(
            Provider<SharedContract.SharedModel> modelProvider,
            Provider<SharedContract.SharedView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * A static route to the same object the constructor builds, with the six providers in
     * identical order.
     */
    public static GeneralInputMessagePresenterFactory create(
            Provider<SharedContract.SharedModel> modelProvider,
            Provider<SharedContract.SharedView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new GeneralInputMessagePresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Constructor only: use this when the caller will apply the four injections itself, since none
     * are done here.
     */
    public static GeneralInputMessagePresenter newPresenter(
            SharedContract.SharedModel model,
            SharedContract.SharedView rootView) {
        return new GeneralInputMessagePresenter(model, rootView);
    }

    /**
     * Returns a distinct presenter on each call; if any provider throws, no presenter is returned.
     */
    @Override
    public GeneralInputMessagePresenter get() {
        // The model is requested first and the view second, because the arguments are evaluated
        // left to right.
        GeneralInputMessagePresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        GeneralInputMessagePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GeneralInputMessagePresenterInjector.injectApplication(instance, applicationProvider.get());
        GeneralInputMessagePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GeneralInputMessagePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
