/*
 * Assigns four framework dependencies to an already constructed SettingPresenter. injectMembers
 * resolves each of the four stored providers once per call and passes the results to static
 * helpers, one per dependency. Each helper writes a single field on the instance. The helpers are
 * public and static, so the same assignments can be made without going through this object.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.SettingPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
    /**
     * Held unresolved until injectMembers runs; constructing or creating this injector triggers no
     * provider.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public SettingPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<SettingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SettingPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Unlike the similar presenter injectors, the assignment target here is the field appManager,
     * which must be non-final and visible from this package; a null argument is stored unchanged.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SettingPresenter.mAppManager")
    public static void injectAppManager(SettingPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SettingPresenter.mApplication")
    public static void injectApplication(SettingPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SettingPresenter.mErrorHandler")
    public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.SettingPresenter.mImageLoader")
    public static void injectImageLoader(SettingPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        // Fields are filled in the order error handler, application, image loader, app manager. An
        // exception from one provider leaves the fields after it unassigned, and a repeated call
        // overwrites all four.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
