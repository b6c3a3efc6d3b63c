/*
 * Fills the four framework fields of an already constructed CircleBindOrModifyBankCardPresenter
 * through Dagger's MembersInjector interface. The constructor, or the static create, stores one
 * Provider per dependency. injectMembers later pulls a value from each provider and hands it to a
 * static setter that writes the matching field. Because the setters are static, other code can
 * inject a single field without an injector instance. The four providers are the only state, and
 * they are never replaced after construction.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class CircleBindOrModifyBankCardPresenterMembersInjector implements MembersInjector<CircleBindOrModifyBankCardPresenter> {
    /**
     * Providers are stored rather than values, so nothing is resolved until injectMembers runs,
     * and each run asks every provider again.
     */
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parameters arrive as error handler, application, image loader, app manager, which differs
     * from the field declaration order; create passes them through in that same order.
     */
    public CircleBindOrModifyBankCardPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(CircleBindOrModifyBankCardPresenter circleBindOrModifyBankCardPresenter) {
        // Fields are set one at a time in this order; if a provider throws, the fields already
        // written stay set and the later ones keep their previous values.
        injectMErrorHandler(circleBindOrModifyBankCardPresenter, this.errorHandlerProvider.get());
        injectMApplication(circleBindOrModifyBankCardPresenter, this.applicationProvider.get());
        injectMImageLoader(circleBindOrModifyBankCardPresenter, this.imageLoaderProvider.get());
        injectMAppManager(circleBindOrModifyBankCardPresenter, this.appManagerProvider.get());
    }

    public static MembersInjector<CircleBindOrModifyBankCardPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleBindOrModifyBankCardPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The setter writes the field from another package, so the presenter's field must be public; a
     * null argument is stored as is.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter.mAppManager")
    public static void injectMAppManager(CircleBindOrModifyBankCardPresenter circleBindOrModifyBankCardPresenter, AppManager appManager) {
        circleBindOrModifyBankCardPresenter.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter.mApplication")
    public static void injectMApplication(CircleBindOrModifyBankCardPresenter circleBindOrModifyBankCardPresenter, Application application) {
        circleBindOrModifyBankCardPresenter.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter.mErrorHandler")
    public static void injectMErrorHandler(CircleBindOrModifyBankCardPresenter circleBindOrModifyBankCardPresenter, RxErrorHandler rxErrorHandler) {
        circleBindOrModifyBankCardPresenter.mErrorHandler = rxErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter.mImageLoader")
    public static void injectMImageLoader(CircleBindOrModifyBankCardPresenter circleBindOrModifyBankCardPresenter, ImageLoader imageLoader) {
        circleBindOrModifyBankCardPresenter.mImageLoader = imageLoader;
    }
}
