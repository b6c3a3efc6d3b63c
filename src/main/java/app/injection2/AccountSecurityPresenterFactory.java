/*
 * Builds AccountSecurityPresenter objects: the model and root view go through the presenter's
 * constructor, and then the error handler, Application, ImageLoader and AppManager are written
 * onto the new object through the static helpers of AccountSecurityPresenterMembersInjector. The
 * six providers are fixed when the factory is made. Every call to get() asks each provider once
 * and returns a new presenter; no earlier instance is kept or reused.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import contract.AccountSecurityContract.Model;
import contract.AccountSecurityContract.View;

import com.renvenia.yiping.mvp.presenter.AccountSecurityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSecurityPresenterFactory implements Factory<AccountSecurityPresenter> {
    /**
     * Supplies the model argument for the presenter's constructor. The root view provider below
     * supplies the second one.
     */
    private final Provider<Model> modelProvider;

    private final Provider<View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the six providers and calls none of them, so any failure inside a provider shows
     * up later, in get().
     */
    public AccountSecurityPresenterFactory(
        Provider<Model> modelProvider, Provider<View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider
        , Provider<Application> mApplicationProvider
        , Provider<ImageLoader> mImageLoaderProvider
        , Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor. Each provider has a different type argument, so
     * passing two of them in the wrong order fails to compile instead of wiring the wrong value.
     */
    public static AccountSecurityPresenterFactory create(
        Provider<Model> modelProvider, Provider<View> rootViewProvider,
        Provider<RxErrorHandler> mErrorHandlerProvider
        , Provider<Application>mApplicationProvider
        , Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new AccountSecurityPresenterFactory(
            modelProvider, rootViewProvider, mErrorHandlerProvider
            , mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Passes only the model and view to the presenter. A presenter made through this method alone
     * has none of the four values that get() sets afterwards.
     */
    public static AccountSecurityPresenter newInstance(Model model
        , View rootView) {
        return new AccountSecurityPresenter(model, rootView);
    }

    @Override
    public AccountSecurityPresenter get() {
        // Construction comes before any helper call, so the presenter's constructor runs before
        // this method has set its four injected fields. For example, two calls to get() give two
        // distinct presenters and make twelve provider calls in total.
        AccountSecurityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        AccountSecurityPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider
            .get());
        AccountSecurityPresenterMembersInjector.injectMApplication(instance, mApplicationProvider
            .get());
        AccountSecurityPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider
            .get());
        AccountSecurityPresenterMembersInjector.injectMAppManager(instance, mAppManagerProvider
            .get());
        // The provider calls run in the order written, so a provider that throws stops this method
        // before the return, and the partly filled presenter is never handed out.
        return instance;
    }
}
