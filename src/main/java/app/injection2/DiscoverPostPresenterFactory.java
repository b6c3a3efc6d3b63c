/*
 * Makes a new DiscoverPostPresenter on each get() call. The TopicModel and TopicView providers
 * supply the constructor arguments. The remaining four providers yield values that
 * DiscoverPostPresenterInjector applies one after another. The providers are captured once at
 * creation and reused for every presenter this factory produces.
 */
package app.injection2;

import android.app.Application;

import app.contract.TopicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPostPresenterFactory implements Factory<DiscoverPostPresenter> {
    /**
     * The first two providers are consumed by the constructor; the rest are used only after the
     * object exists.
     */
    private final Provider<TopicContract.TopicModel> modelProvider;

    private final Provider<TopicContract.TopicView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public DiscoverPostPresenterFactory(
            Provider<TopicContract.TopicModel> modelProvider,
            Provider<TopicContract.TopicView> rootViewProvider,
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
     * Mirrors the constructor, taking the same six providers in the same order and returning this
     * concrete factory.
     */
    public static DiscoverPostPresenterFactory create(
            Provider<TopicContract.TopicModel> modelProvider,
            Provider<TopicContract.TopicView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new DiscoverPostPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Does the constructor step alone; the presenter it returns lacks the error handler,
     * application, image loader and app manager until injected.
     */
    public static DiscoverPostPresenter newPresenter(
            TopicContract.TopicModel model,
            TopicContract.TopicView rootView) {
        return new DiscoverPostPresenter(model, rootView);
    }

    /**
     * Construction must come before injection because the Injector methods need an existing
     * instance to write to; the order of the four injections matches the other factories in this
     * package.
     */
    @Override
    public DiscoverPostPresenter get() {
        // The model provider's get() runs before the view provider's, following Java's
        // left-to-right argument evaluation.
        DiscoverPostPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        DiscoverPostPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DiscoverPostPresenterInjector.injectApplication(instance, applicationProvider.get());
        DiscoverPostPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DiscoverPostPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
