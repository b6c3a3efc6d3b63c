/*
 * Performs field injection on an existing CircleJoinedMainPresenter by implementing Dagger's
 * MembersInjector. Four providers are captured at construction. Each injectMembers call reads one
 * value from every provider and passes it to the matching static setter, which assigns the
 * presenter's field directly. The static setters are usable on their own, for example when a
 * factory has just built the presenter. Nothing besides the providers is kept between calls.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class CircleJoinedMainPresenterMembersInjector implements MembersInjector<CircleJoinedMainPresenter> {
    /**
     * Resolution is deferred: these providers are only queried inside injectMembers, once per
     * call.
     */
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Argument order is error handler, application, image loader, app manager, the same order
     * create uses, not the order the fields are declared.
     */
    public CircleJoinedMainPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(CircleJoinedMainPresenter circleJoinedMainPresenter) {
        // Writes go in the order error handler, application, image loader, app manager; a failure
        // in one provider stops the sequence and leaves the presenter partly filled.
        injectMErrorHandler(circleJoinedMainPresenter, this.errorHandlerProvider.get());
        injectMApplication(circleJoinedMainPresenter, this.applicationProvider.get());
        injectMImageLoader(circleJoinedMainPresenter, this.imageLoaderProvider.get());
        injectMAppManager(circleJoinedMainPresenter, this.appManagerProvider.get());
    }

    public static MembersInjector<CircleJoinedMainPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleJoinedMainPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Plain field assignment with no check, so null is stored unchanged; the target field must be
     * public because it lives in another package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter.mAppManager")
    public static void injectMAppManager(CircleJoinedMainPresenter circleJoinedMainPresenter, AppManager appManager) {
        circleJoinedMainPresenter.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter.mApplication")
    public static void injectMApplication(CircleJoinedMainPresenter circleJoinedMainPresenter, Application application) {
        circleJoinedMainPresenter.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter.mErrorHandler")
    public static void injectMErrorHandler(CircleJoinedMainPresenter circleJoinedMainPresenter, RxErrorHandler rxErrorHandler) {
        circleJoinedMainPresenter.mErrorHandler = rxErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleJoinedMainPresenter.mImageLoader")
    public static void injectMImageLoader(CircleJoinedMainPresenter circleJoinedMainPresenter, ImageLoader imageLoader) {
        circleJoinedMainPresenter.mImageLoader = imageLoader;
    }
}
