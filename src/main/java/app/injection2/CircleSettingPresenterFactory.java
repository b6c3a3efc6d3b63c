/*
 * Produces a new CircleSettingPresenter each time get() is called. It feeds a UserCircleService
 * and a UserCircleView to the constructor, then hands the error handler, application, image loader
 * and app manager to CircleSettingPresenterInjector in that order. The six providers given at
 * creation are kept in final fields and shared by all calls.
 */
package app.injection2;

import android.app.Application;

import app.contract.UserCircleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleSettingPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleSettingPresenterFactory implements Factory<CircleSettingPresenter> {
    /**
     * The model slot is typed as UserCircleContract.UserCircleService, and newPresenter and the
     * constructor keep the same type, so a provider of any other model type does not compile here.
     */
    private final Provider<UserCircleContract.UserCircleService> modelProvider;

    private final Provider<UserCircleContract.UserCircleView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CircleSettingPresenterFactory(
            Provider<UserCircleContract.UserCircleService> modelProvider,
            Provider<UserCircleContract.UserCircleView> rootViewProvider,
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
     * A static twin of the constructor that takes the same six providers in the same order and
     * returns the concrete factory.
     */
    public static CircleSettingPresenterFactory create(
            Provider<UserCircleContract.UserCircleService> modelProvider,
            Provider<UserCircleContract.UserCircleView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CircleSettingPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Calls the two-argument constructor and nothing more; the four extra fields stay unset unless
     * the Injector methods are applied afterwards.
     */
    public static CircleSettingPresenter newPresenter(
            UserCircleContract.UserCircleService model,
            UserCircleContract.UserCircleView rootView) {
        return new CircleSettingPresenter(model, rootView);
    }

    /**
     * Every call yields a separate presenter. If a provider throws, no presenter is returned, and
     * any injection steps already done apply only to that discarded object.
     */
    @Override
    public CircleSettingPresenter get() {
        // The model is fetched before the view, since arguments are evaluated left to right.
        CircleSettingPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        CircleSettingPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CircleSettingPresenterInjector.injectApplication(instance, applicationProvider.get());
        CircleSettingPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CircleSettingPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
