/*
 * Completes a GeneralInputMessagePresenter after construction by writing four fields from four
 * providers. injectMembers calls each provider once and hands the value to a public static setter,
 * and the setters can also be used alone, one field at a time. This class neither builds nor keeps
 * the presenter, so the fields hold no injected value until injection runs.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralInputMessagePresenterInjector implements MembersInjector<GeneralInputMessagePresenter> {
    /**
     * One of four providers, each resolved again on every injection rather than cached here.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked; a null provider is only noticed when injectMembers calls get
     * on it.
     */
    public GeneralInputMessagePresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<GeneralInputMessagePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new GeneralInputMessagePresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The field name in the annotation must match the assigned field, and the write compiles only
     * if that field is reachable from this package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter.mAppManager")
    public static void injectAppManager(GeneralInputMessagePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter.mApplication")
    public static void injectApplication(GeneralInputMessagePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Overwrites the handler without checking it, so passing null clears the field.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter.mErrorHandler")
    public static void injectErrorHandler(GeneralInputMessagePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter.mImageLoader")
    public static void injectImageLoader(GeneralInputMessagePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Example: if the application provider throws, the error handler is already written, while the
     * image loader and app manager fields keep their old values.
     */
    @Override
    public void injectMembers(GeneralInputMessagePresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
