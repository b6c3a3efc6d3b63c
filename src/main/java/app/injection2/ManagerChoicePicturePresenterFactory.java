/*
 * Builds a new ManagerChoicePicturePresenter on every get() call. The AuthModel and AuthView
 * providers feed the constructor. The error handler, application, image loader and app manager
 * providers then supply values that ManagerChoicePicturePresenterInjector applies in that
 * sequence. The providers are stored once in final fields and shared by all later calls.
 */
package app.injection2;

import android.app.Application;

import app.contract.AuthContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManagerChoicePicturePresenterFactory implements Factory<ManagerChoicePicturePresenter> {
    /**
     * The AuthModel and AuthView providers are used only for construction; the other four serve
     * the injection that follows.
     */
    private final Provider<AuthContract.AuthModel> modelProvider;

    private final Provider<AuthContract.AuthView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ManagerChoicePicturePresenterFactory(
            Provider<AuthContract.AuthModel> modelProvider,
            Provider<AuthContract.AuthView> rootViewProvider,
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
     * Same six providers as the constructor, in the same order; the return type is the concrete
     * factory, so newPresenter stays reachable too.
     */
    public static ManagerChoicePicturePresenterFactory create(
            Provider<AuthContract.AuthModel> modelProvider,
            Provider<AuthContract.AuthView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ManagerChoicePicturePresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Runs the two-argument constructor only; the four injected fields are left for the Injector
     * to fill.
     */
    public static ManagerChoicePicturePresenter newPresenter(
            AuthContract.AuthModel model,
            AuthContract.AuthView rootView) {
        return new ManagerChoicePicturePresenter(model, rootView);
    }

    /**
     * Injection happens after construction because the fields can only be set on an existing
     * object, so the presenter's constructor cannot yet see those four values.
     */
    @Override
    public ManagerChoicePicturePresenter get() {
        // Left-to-right argument evaluation means the model provider is asked before the view
        // provider on each call.
        ManagerChoicePicturePresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        ManagerChoicePicturePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ManagerChoicePicturePresenterInjector.injectApplication(instance, applicationProvider.get());
        ManagerChoicePicturePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ManagerChoicePicturePresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
