/*
 * Builds a new CircleHasJoinedPresenter on each get() call. The model and view providers feed its
 * constructor. Four more providers then supply the error handler, application, image loader and
 * app manager, which are passed one by one to CircleHasJoinedPresenterInjector. All six providers
 * are fixed when the factory is created and are reused by every later get().
 */
package app.injection2;

import android.app.Application;

import app.contract.CircleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHasJoinedPresenterFactory implements Factory<CircleHasJoinedPresenter> {
    /**
     * Only the model and view providers reach the presenter's constructor; the other four serve
     * the injection step that follows it.
     */
    private final Provider<CircleContract.CircleModel> modelProvider;

    private final Provider<CircleContract.CircleView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CircleHasJoinedPresenterFactory(
            Provider<CircleContract.CircleModel> modelProvider,
            Provider<CircleContract.CircleView> rootViewProvider,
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
     * Returns the concrete factory type, so callers can reach both get() and the static
     * newPresenter.
     */
    public static CircleHasJoinedPresenterFactory create(
            Provider<CircleContract.CircleModel> modelProvider,
            Provider<CircleContract.CircleView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CircleHasJoinedPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Runs only the constructor step: a presenter made here gets none of the four injected values
     * unless the Injector methods are called on it afterwards.
     */
    public static CircleHasJoinedPresenter newPresenter(
            CircleContract.CircleModel model,
            CircleContract.CircleView rootView) {
        return new CircleHasJoinedPresenter(model, rootView);
    }

    /**
     * Constructs first and injects after, because the injected values can only be written onto an
     * object that already exists; as a result they are still unset while the presenter's
     * constructor runs.
     */
    @Override
    public CircleHasJoinedPresenter get() {
        // Java evaluates the arguments left to right, so the model provider is asked before the
        // view provider, and both are asked again on every call.
        CircleHasJoinedPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        CircleHasJoinedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleHasJoinedPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleHasJoinedPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleHasJoinedPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
