/*
 * Sets four framework fields on an existing MyPostAndFanPresenter. The fields are the error
 * handler, application, image loader and app manager. Each one is backed by its own provider that
 * the injector keeps from construction. injectMembers fetches one value per provider per call and
 * assigns it through the static setter for that field. The static setters can also be called
 * directly with ready-made values, with no injector needed.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPostAndFanPresenterInjector implements MembersInjector<MyPostAndFanPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers as passed, without null checks or calls, so any failure only shows up
     * during injectMembers.
     */
    public MyPostAndFanPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Same as the public constructor, but returns the interface type MembersInjector.
     */
    public static MembersInjector<MyPostAndFanPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyPostAndFanPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The quoted string is the full path of the field that this method writes. It is not
     * compiler-checked, so update it together with the field name.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter.mAppManager")
    public static void setAppManager(MyPostAndFanPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter.mApplication")
    public static void setApplication(MyPostAndFanPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter.mErrorHandler")
    public static void setErrorHandler(MyPostAndFanPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter.mImageLoader")
    public static void setImageLoader(MyPostAndFanPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(MyPostAndFanPresenter instance) {
        // The four assignments run in this order, and each provider is called once. If any get
        // throws, the fields assigned earlier stay changed.
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }
}
