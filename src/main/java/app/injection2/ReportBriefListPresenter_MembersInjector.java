/*
 * Sets four framework fields on a ReportBriefListPresenter that already exists: the error handler,
 * application, image loader and app manager. create, or the constructor, stores one provider per
 * field. injectMembers then reads each provider and passes the value to a static method that
 * assigns the matching field. Those static methods can also be called on their own with any value,
 * including null.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportBriefListPresenter_MembersInjector implements MembersInjector<ReportBriefListPresenter> {
    /**
     * One provider per injected field. Each is fixed at construction and first read when
     * injectMembers runs.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers with no null checks. A null provider only fails later, when
     * injectMembers calls get() on it.
     */
    public ReportBriefListPresenter_MembersInjector(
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
     * Wraps the constructor and returns the MembersInjector interface, so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<ReportBriefListPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ReportBriefListPresenter_MembersInjector(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Writes the field directly and overwrites any value already there. The annotation records
     * which field this method targets.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter.mErrorHandler")
    public static void injectMErrorHandler(ReportBriefListPresenter instance,
                                           RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * Assigns whatever Application the caller passes. No check ties it to the running process.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter.mApplication")
    public static void injectMApplication(ReportBriefListPresenter instance,
                                          Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter.mImageLoader")
    public static void injectMImageLoader(ReportBriefListPresenter instance,
                                          ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Same direct assignment as the other inject methods. A null argument leaves the field null.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter.mAppManager")
    public static void injectMAppManager(ReportBriefListPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Reads a fresh value from each provider on every call, so injecting the same presenter twice
     * asks each provider twice.
     */
    @Override
    public void injectMembers(ReportBriefListPresenter instance) {
        // Order is error handler, application, image loader, app manager. If a provider throws,
        // fields set before it stay set and the rest keep their previous values.
        injectMErrorHandler(instance, errorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }
}
