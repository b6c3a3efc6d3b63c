package app.injection2;

import android.app.Application;

import app.contract.TopicContract;

import com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a fresh DiscoverPostPresenter per get() call, built from a TopicContract model and view,
 * with four members set afterwards.
 */
public final class DiscoverPostPresenterFactory implements zk.g_2<DiscoverPostPresenter> {
    private final rl.c_2<TopicContract.TopicModel> modelProvider;

    private final rl.c_2<TopicContract.TopicView> rootViewProvider;

    private final rl.c_2<RxErrorHandler> errorHandlerProvider;

    private final rl.c_2<Application> applicationProvider;

    private final rl.c_2<bf.c_2> imageLoaderProvider;

    private final rl.c_2<ef.g_2> appManagerProvider;

    public DiscoverPostPresenterFactory(
            rl.c_2<TopicContract.TopicModel> modelProvider,
            rl.c_2<TopicContract.TopicView> rootViewProvider,
            rl.c_2<RxErrorHandler> mErrorHandlerProvider,
            rl.c_2<Application> mApplicationProvider,
            rl.c_2<bf.c_2> mImageLoaderProvider,
            rl.c_2<ef.g_2> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the concrete factory. The arguments are unchecked until get() runs.
     */
    public static DiscoverPostPresenterFactory create(
            rl.c_2<TopicContract.TopicModel> modelProvider,
            rl.c_2<TopicContract.TopicView> rootViewProvider,
            rl.c_2<RxErrorHandler> mErrorHandlerProvider,
            rl.c_2<Application> mApplicationProvider,
            rl.c_2<bf.c_2> mImageLoaderProvider,
            rl.c_2<ef.g_2> mAppManagerProvider) {
        return new DiscoverPostPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Bare construction. The four members remain unset on a presenter made only here.
     */
    public static DiscoverPostPresenter newPresenter(
            TopicContract.TopicModel model,
            TopicContract.TopicView rootView) {
        return new DiscoverPostPresenter(model, rootView);
    }

    /**
     * Model and view reach the constructor before any member is injected, so the constructor must
     * not rely on the error handler, application, image loader or app manager.
     */
    @Override
    public DiscoverPostPresenter get() {
        DiscoverPostPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        DiscoverPostPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DiscoverPostPresenterInjector.injectApplication(instance, applicationProvider.get());
        DiscoverPostPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DiscoverPostPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
