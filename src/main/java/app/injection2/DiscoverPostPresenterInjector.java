/*
 * Sets the error handler, application, image loader and app manager fields of a
 * DiscoverPostPresenter built elsewhere. The four providers passed at construction are resolved
 * only in injectMembers, once each per call. Each result goes through a public static setter that
 * writes one field, and those setters let a caller inject a single field without this object.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPostPresenterInjector implements MembersInjector<DiscoverPostPresenter> {
    /**
     * Asked once per injectMembers call; no value is kept between calls.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Arguments come in the order error handler, application, image loader, app manager, the same
     * order create takes.
     */
    public DiscoverPostPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<DiscoverPostPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DiscoverPostPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Writes the app manager straight into the field the annotation names; renaming or hiding that
     * field means updating this method and its annotation together.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter.mAppManager")
    public static void injectAppManager(DiscoverPostPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Stores the application as given, replacing any earlier value.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter.mApplication")
    public static void injectApplication(DiscoverPostPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter.mErrorHandler")
    public static void injectErrorHandler(DiscoverPostPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter.mImageLoader")
    public static void injectImageLoader(DiscoverPostPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Resolves and writes in a fixed order; the presenter must be non-null, since each setter
     * dereferences it.
     */
    @Override
    public void injectMembers(DiscoverPostPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
