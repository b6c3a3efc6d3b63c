/*
 * Fills four dependency fields of a HobbyPresenter that already exists. injectMembers draws one
 * value from each held provider and passes it to a matching static helper. Each helper is a plain
 * field assignment, so the helpers can also be called directly on an instance without creating
 * this object.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.HobbyPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

public final class HobbyPresenterMembersInjector implements MembersInjector<HobbyPresenter> {
    /**
     * Providers are stored unresolved; their values are fetched only when injectMembers runs, once
     * per call.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public HobbyPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<HobbyPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new HobbyPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Writes straight to the presenter's mAppManager field, so that field must be reachable from
     * this package and cannot be final. There is no null check, so a null argument is stored as
     * is.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HobbyPresenter.mAppManager")
    public static void injectAppManager(HobbyPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HobbyPresenter.mApplication")
    public static void injectApplication(HobbyPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HobbyPresenter.mErrorHandler")
    public static void injectErrorHandler(HobbyPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.HobbyPresenter.mImageLoader")
    public static void injectImageLoader(HobbyPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(HobbyPresenter instance) {
        // Order is error handler, application, image loader, app manager; a provider that throws
        // stops the sequence and leaves the later fields unset.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
