/*
 * Writes the error handler, application, image loader and app manager into an existing
 * TransactionHistoryPresenter. The providers are captured by the constructor or create.
 * injectMembers then fetches one value from each and routes it through the matching static setter.
 * The caller supplies the presenter, since no constructor of it is called here, and may call the
 * setters directly to set a single field.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransactionHistoryPresenterFactory2 implements MembersInjector<TransactionHistoryPresenter> {
    /**
     * Providers are kept rather than their results, so nothing is fetched at construction, and
     * every injectMembers call fetches again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Accepts the four providers in the order error handler, application, image loader, app
     * manager, with no null checks.
     */
    public TransactionHistoryPresenterFactory2(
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
     * Hands back the MembersInjector type, so only a() is visible to callers.
     */
    public static MembersInjector<TransactionHistoryPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new TransactionHistoryPresenterFactory2(mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter.mAppManager")
    public static void setAppManager(TransactionHistoryPresenter instance, AppManager mAppManager) {
        // A plain write to the instance's field; a null instance fails with NullPointerException,
        // and a null value is stored unchanged.
        instance.appManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter.mApplication")
    public static void setApplication(TransactionHistoryPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter.mErrorHandler")
    public static void setErrorHandler(TransactionHistoryPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.TransactionHistoryPresenter.mImageLoader")
    public static void setImageLoader(TransactionHistoryPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    /**
     * Applies the fields in a fixed order; if any provider throws, the fields before it are
     * already set and those after it keep their previous values.
     */
    @Override
    public void injectMembers(TransactionHistoryPresenter instance) {
        setErrorHandler(instance, errorHandlerProvider.get());
        setApplication(instance, applicationProvider.get());
        setImageLoader(instance, imageLoaderProvider.get());
        setAppManager(instance, appManagerProvider.get());
    }
}
