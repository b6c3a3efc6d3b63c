/*
 * Injects an error handler, the Application, an image loader and an app manager into an
 * InformationArrayPresenter constructed elsewhere. injectMembers asks each of its four providers
 * once and passes the value to a static setter, which assigns the matching field. Callers that
 * already hold the values can call the setters themselves. create returns the same kind of
 * injector, typed as MembersInjector.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.InformationArrayPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an already built InformationArrayPresenter. It never creates the instance
 * itself.
 */
public final class InformationArrayPresenter_MembersInjector implements MembersInjector<InformationArrayPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InformationArrayPresenter_MembersInjector(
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
     * Same as the constructor, but typed as the MembersInjector interface for callers that only
     * need injectMembers.
     */
    public static MembersInjector<InformationArrayPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new InformationArrayPresenter_MembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Values are fetched and set in a fixed order: error handler, application, image loader, app
     * manager. If a provider throws, every field after it keeps its previous value.
     */
    @Override
    public void injectMembers(InformationArrayPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation records which field this setter fills; the assignment compiles only because
     * errorHandler is visible from this package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationArrayPresenter.errorHandler")
    public static void injectErrorHandler(InformationArrayPresenter instance, RxErrorHandler errorHandler) {
        // No check is made, so a null handler is stored as it is; the other three setters behave
        // the same way.
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationArrayPresenter.application")
    public static void injectApplication(InformationArrayPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationArrayPresenter.imageLoader")
    public static void injectImageLoader(InformationArrayPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.InformationArrayPresenter.appManager")
    public static void injectAppManager(InformationArrayPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
