/*
 * Injects four fields into a VoteListPresenter created elsewhere. Four providers are saved at
 * construction, and injectMembers resolves each once per call. Each value goes to a public static
 * setter that assigns one field, and those setters can also be called directly. The caller owns
 * the presenter, and its fields hold no injected value until injection runs.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VoteListPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteListPresenterInjector implements MembersInjector<VoteListPresenter> {
    /**
     * Resolved again on each injection, so the binding decides whether presenters share a handler.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers without calling them.
     */
    public VoteListPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<VoteListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VoteListPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Assigns the field named in the annotation; that field must be reachable from this package
     * for the write to compile.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteListPresenter.mAppManager")
    public static void injectAppManager(VoteListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * No validation; the value replaces any earlier one.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteListPresenter.mApplication")
    public static void injectApplication(VoteListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteListPresenter.mErrorHandler")
    public static void injectErrorHandler(VoteListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VoteListPresenter.mImageLoader")
    public static void injectImageLoader(VoteListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Works on any non-null presenter; a null one fails at the first setter.
     */
    @Override
    public void injectMembers(VoteListPresenter instance) {
        // Error handler first, app manager last, with each provider called right before its write.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
