/*
 * Injects four framework fields into a UserBlackListPresenter that already exists: error handler,
 * application, image loader and app manager. The injector holds a provider for each field, set
 * once in the constructor. Each injectMembers call asks every provider for a single value and
 * stores it through the matching static setter. Those setters write the presenter's field directly
 * and can be used alone when a value is already at hand.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.UserBlackListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserBlackListPresenterInjector implements MembersInjector<UserBlackListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the four providers to final fields and calls none of them. Missing or failing
     * providers show up only in injectMembers.
     */
    public UserBlackListPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns a new injector built from the same four providers, typed as MembersInjector.
     */
    public static MembersInjector<UserBlackListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new UserBlackListPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The string gives the full path of the field that the method writes. Nothing checks it
     * against the code, so it must be edited by hand if the field is renamed.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserBlackListPresenter.mAppManager")
    public static void setAppManager(UserBlackListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserBlackListPresenter.mApplication")
    public static void setApplication(UserBlackListPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserBlackListPresenter.mErrorHandler")
    public static void setErrorHandler(UserBlackListPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.UserBlackListPresenter.mImageLoader")
    public static void setImageLoader(UserBlackListPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(UserBlackListPresenter instance) {
        // Each provider is called once per injection, in the order shown. An exception part way
        // through leaves the fields assigned before it already updated.
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }
}
