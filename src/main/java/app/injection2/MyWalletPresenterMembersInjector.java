/*
 * Sets four framework dependencies on a MyWalletPresenter after it has been constructed. The four
 * providers given at creation are held unresolved. Each injectMembers call takes one value from
 * each provider and routes it through a static helper that assigns the matching field. Because
 * those helpers are static, other code can inject a single field without an instance of this
 * class.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.MyWalletPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

public final class MyWalletPresenterMembersInjector implements MembersInjector<MyWalletPresenter> {
    /**
     * The providers are not called here, so a failing provider surfaces only when injectMembers is
     * invoked.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyWalletPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MyWalletPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new MyWalletPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A direct assignment to mAppManager that overwrites any earlier value. Calling it again
     * replaces the manager, and a null is stored without complaint.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyWalletPresenter.mAppManager")
    public static void injectAppManager(MyWalletPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyWalletPresenter.mApplication")
    public static void injectApplication(MyWalletPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyWalletPresenter.mErrorHandler")
    public static void injectErrorHandler(MyWalletPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.MyWalletPresenter.mImageLoader")
    public static void injectImageLoader(MyWalletPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(MyWalletPresenter instance) {
        // Repeating this call on the same presenter fetches fresh values and overwrites all four
        // fields. If any get() throws, the fields already assigned keep their new values and the
        // rest are left untouched.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
