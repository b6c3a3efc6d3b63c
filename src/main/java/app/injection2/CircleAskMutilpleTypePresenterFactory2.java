/*
 * Fills in the four framework fields of a CircleAskMutilpleTypePresenter that already exists. The
 * constructor or create stores one provider per dependency. Each later injectMembers call then
 * pulls one value from every provider and writes it through the matching static setter. Nothing
 * here constructs the presenter, so the caller must already hold an instance. The setters can also
 * be called alone to set one field without using the providers.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleAskMutilpleTypePresenterFactory2 implements MembersInjector<CircleAskMutilpleTypePresenter> {
    /**
     * Each field holds a Provider rather than a value, so nothing is fetched until injectMembers
     * runs, and every call of injectMembers asks each provider again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the four providers without null checks, so a null provider only shows up as a
     * NullPointerException once injectMembers calls its get().
     */
    public CircleAskMutilpleTypePresenterFactory2(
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
     * The return type is MembersInjector, so callers see a() and not this class.
     */
    public static MembersInjector<CircleAskMutilpleTypePresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CircleAskMutilpleTypePresenterFactory2(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter.mAppManager")
    public static void setAppManager(CircleAskMutilpleTypePresenter instance, AppManager mAppManager) {
        // A plain field write on the given instance: a null instance throws NullPointerException,
        // while a null value is stored unchanged.
        instance.appManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter.mApplication")
    public static void setApplication(CircleAskMutilpleTypePresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter.mErrorHandler")
    public static void setErrorHandler(CircleAskMutilpleTypePresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter.mImageLoader")
    public static void setImageLoader(CircleAskMutilpleTypePresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    /**
     * Fetches and assigns in a fixed order: error handler, application, image loader, app manager.
     * If a provider throws partway, say the image loader one, the first two fields are already set
     * and the app manager field keeps whatever it held before.
     */
    @Override
    public void injectMembers(CircleAskMutilpleTypePresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }
}
