/*
 * Injects four framework values into a CircleSettingPresenter that already exists. Four providers
 * are kept from construction, and injectMembers pulls one value from each and routes it through
 * the matching static setter. The setters are public, so other code can inject a single field
 * directly. The presenter is neither created nor stored here.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleSettingPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter, so one injector instance can be applied to any number of presenters.
 */
public final class CircleSettingPresenterInjector implements MembersInjector<CircleSettingPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved; values are fetched only inside injectMembers.
     */
    public CircleSettingPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<CircleSettingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleSettingPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct assignment to the presenter's field named in the annotation; that field must stay
     * visible from this package for this line to compile.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSettingPresenter.mAppManager")
    public static void injectAppManager(CircleSettingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSettingPresenter.mApplication")
    public static void injectApplication(CircleSettingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * No check on the handler; calling this again replaces the earlier value.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSettingPresenter.mErrorHandler")
    public static void injectErrorHandler(CircleSettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleSettingPresenter.mImageLoader")
    public static void injectImageLoader(CircleSettingPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Calling this twice resolves all four providers again and overwrites every field, so
     * injection can be repeated but is not a no-op.
     */
    @Override
    public void injectMembers(CircleSettingPresenter instance) {
        // The error handler goes first and the app manager last; a provider that throws stops the
        // remaining writes.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
