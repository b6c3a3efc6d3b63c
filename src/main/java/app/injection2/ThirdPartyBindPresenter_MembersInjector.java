/*
 * Fills the error handler, application, image loader and app manager fields of an existing
 * ThirdPartyBindPresenter from four Dagger providers. The providers are stored by create or the
 * constructor. Nothing is fetched until injectMembers runs, which calls each provider and routes
 * the value through a static inject method that writes the field directly. Each call repeats the
 * whole process, with nothing remembered between calls.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ThirdPartyBindPresenter_MembersInjector implements MembersInjector<ThirdPartyBindPresenter> {
    /**
     * Held for the injector's lifetime. get() is called on it only inside injectMembers.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assigns the four providers as given. A null here goes unnoticed until injectMembers uses it.
     */
    public ThirdPartyBindPresenter_MembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same parameters and order as the constructor, exposed through the MembersInjector interface.
     */
    public static MembersInjector<ThirdPartyBindPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ThirdPartyBindPresenter_MembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Overwrites the field unconditionally, so calling this again replaces the earlier handler.
     * The annotation names the target field.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter.mErrorHandler")
    public static void injectMErrorHandler(ThirdPartyBindPresenter instance,
                                           RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Plain assignment with no null check.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter.mApplication")
    public static void injectMApplication(ThirdPartyBindPresenter instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Stores the passed ImageLoader reference itself, not a copy.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter.mImageLoader")
    public static void injectMImageLoader(ThirdPartyBindPresenter instance,
                                          ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Direct assignment, like the other inject methods. Passing null clears the field.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter.mAppManager")
    public static void injectMAppManager(ThirdPartyBindPresenter instance,
                                         AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Asks every provider once per call and writes the four fields in declaration order.
     */
    @Override
    public void injectMembers(ThirdPartyBindPresenter instance) {
        // If an earlier provider throws, the fields after it are not written and keep whatever
        // they held before.
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }
}
