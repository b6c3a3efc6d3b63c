/*
 * Fills the four framework fields of a CircleCreatePresenter that has already been constructed:
 * the error handler, the Application, the image loader and the app manager. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter. A factory that
 * already holds the values can call those setters directly. Nothing is constructed here, so the
 * presenter must exist first. Calling injectMembers again overwrites every field with whatever the
 * providers return next.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleCreatePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleCreatePresenterMembersInjector implements MembersInjector<CircleCreatePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CircleCreatePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this concrete class.
     */
    public static MembersInjector<CircleCreatePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new CircleCreatePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @Override
    public void injectMembers(CircleCreatePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation names the fully qualified target field. The direct assignment below compiles
     * only while that field stays public, because the presenter lives in a different package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreatePresenter.mErrorHandler")
    public static void injectErrorHandler(CircleCreatePresenter instance, RxErrorHandler errorHandler) {
        // The value is stored exactly as given, with no null check, so a provider that returns
        // null leaves the field null.
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreatePresenter.mApplication")
    public static void injectApplication(CircleCreatePresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreatePresenter.mImageLoader")
    public static void injectImageLoader(CircleCreatePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleCreatePresenter.mAppManager")
    public static void injectAppManager(CircleCreatePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
