package app.injection2;

import android.app.Application;

import app.contract.AuthContract;

import com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes a fresh ManagerChoicePicturePresenter for each get() call, with an AuthContract model and
 * view, and then fills four members.
 */
public final class ManagerChoicePicturePresenterFactory implements zk.g_2<ManagerChoicePicturePresenter> {
    private final rl.c_2<AuthContract.AuthModel> modelProvider;

    private final rl.c_2<AuthContract.AuthView> rootViewProvider;

    private final rl.c_2<RxErrorHandler> errorHandlerProvider;

    private final rl.c_2<Application> applicationProvider;

    private final rl.c_2<bf.c_2> imageLoaderProvider;

    private final rl.c_2<ef.g_2> appManagerProvider;

    public ManagerChoicePicturePresenterFactory(
            rl.c_2<AuthContract.AuthModel> modelProvider,
            rl.c_2<AuthContract.AuthView> rootViewProvider,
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
     * Returns the concrete factory type. Nothing passed in is checked until get() calls it.
     */
    public static ManagerChoicePicturePresenterFactory create(
            rl.c_2<AuthContract.AuthModel> modelProvider,
            rl.c_2<AuthContract.AuthView> rootViewProvider,
            rl.c_2<RxErrorHandler> mErrorHandlerProvider,
            rl.c_2<Application> mApplicationProvider,
            rl.c_2<bf.c_2> mImageLoaderProvider,
            rl.c_2<ef.g_2> mAppManagerProvider) {
        return new ManagerChoicePicturePresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Constructor only. The caller must set the four members itself if it bypasses get().
     */
    public static ManagerChoicePicturePresenter newPresenter(
            AuthContract.AuthModel model,
            AuthContract.AuthView rootView) {
        return new ManagerChoicePicturePresenter(model, rootView);
    }

    /**
     * The constructor receives model and view before the four setters run, so it must not use the
     * error handler, application, image loader or app manager. Injection follows the order shown.
     */
    @Override
    public ManagerChoicePicturePresenter get() {
        ManagerChoicePicturePresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        ManagerChoicePicturePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ManagerChoicePicturePresenterInjector.injectApplication(instance, applicationProvider.get());
        ManagerChoicePicturePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ManagerChoicePicturePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
