/*
 * Sets the four framework fields on a ReportDetailPresenter that already exists. The constructor
 * or create captures one provider for each of the error handler, application, image loader and app
 * manager. injectMembers reads them in that order and stores each value through its static setter.
 * The presenter is never built here, so injectMembers needs a live instance from the caller.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDetailPresenterFactory2 implements MembersInjector<ReportDetailPresenter> {
    /**
     * Holding providers instead of values means each injectMembers call fetches its four
     * dependencies again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers as given; a null provider is only noticed when injectMembers calls
     * get() on it and gets a NullPointerException.
     */
    public ReportDetailPresenterFactory2(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Exposes just the MembersInjector view of this class.
     */
    public static MembersInjector<ReportDetailPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ReportDetailPresenterFactory2(mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportDetailPresenter.mAppManager")
    public static void setAppManager(ReportDetailPresenter instance, AppManager mAppManager) {
        // A direct field assignment: a null instance throws NullPointerException, and a null value
        // is written as is.
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportDetailPresenter.mApplication")
    public static void setApplication(ReportDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportDetailPresenter.mErrorHandler")
    public static void setErrorHandler(ReportDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportDetailPresenter.mImageLoader")
    public static void setImageLoader(ReportDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * The four steps run in a fixed order, so an exception from the image loader provider leaves
     * the error handler and application set and the app manager field unchanged.
     */
    @Override
    public void injectMembers(ReportDetailPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }
}
