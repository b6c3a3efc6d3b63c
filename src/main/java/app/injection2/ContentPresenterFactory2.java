/*
 * Fills the error handler, application, image loader and app manager fields of a ContentPresenter
 * that already exists. The providers are stored once, through create or the constructor.
 * injectMembers then reads each provider and routes the value through a static setter. The image
 * loader setter narrows the value to image.PictureLoader, so that dependency's runtime type
 * matters here, unlike the other three.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ContentPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContentPresenterFactory2 implements MembersInjector<ContentPresenter> {
    /**
     * Providers, not values, are kept, so each injectMembers call pulls fresh results from them.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Takes the four providers in a fixed order (error handler, application, image loader, app
     * manager) and performs no null checks.
     */
    public ContentPresenterFactory2(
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
     * Returns only the MembersInjector type, so callers reach a() but not the concrete class.
     */
    public static MembersInjector<ContentPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ContentPresenterFactory2(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ContentPresenter.mAppManager")
    public static void setAppManager(ContentPresenter instance, AppManager mAppManager) {
        // Writes straight to the instance's field; passing a null instance throws
        // NullPointerException.
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ContentPresenter.mApplication")
    public static void setApplication(ContentPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ContentPresenter.mErrorHandler")
    public static void setErrorHandler(ContentPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ContentPresenter.mImageLoader")
    public static void setImageLoader(ContentPresenter instance, ImageLoader mImageLoader) {
        // The injected loader must be an image.PictureLoader at runtime. Any other ImageLoader
        // makes this cast throw ClassCastException, which ends injectMembers after the error
        // handler and application are set but before the app manager is.
        instance.mImageLoader = (image.PictureLoader) mImageLoader;
    }

    /**
     * Assigns the fields in this order, so a failure in any step leaves the earlier fields set and
     * the later ones untouched.
     */
    @Override
    public void injectMembers(ContentPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }
}
