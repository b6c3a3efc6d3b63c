/*
 * Writes four dependencies into an existing ManagerChoicePicturePresenter. The injector keeps four
 * providers from its constructor, and each injectMembers call takes one value from each. Each
 * value goes to a public static setter that assigns a single field. The setters need no injector
 * instance, so code that creates the presenter can use them directly. The presenter itself is
 * never created or held here.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has no state apart from the providers, so one instance can inject many presenters.
 */
public final class ManagerChoicePicturePresenterInjector implements MembersInjector<ManagerChoicePicturePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are captured, not invoked.
     */
    public ManagerChoicePicturePresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the new injector through the MembersInjector interface.
     */
    public static MembersInjector<ManagerChoicePicturePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new ManagerChoicePicturePresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The annotation records the written field by its full name; the assignment requires that
     * field to be accessible outside its own package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter.mAppManager")
    public static void injectAppManager(ManagerChoicePicturePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter.mApplication")
    public static void injectApplication(ManagerChoicePicturePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Stores the handler as given and replaces whatever was there.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter.mErrorHandler")
    public static void injectErrorHandler(ManagerChoicePicturePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.ManagerChoicePicturePresenter.mImageLoader")
    public static void injectImageLoader(ManagerChoicePicturePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Repeat calls resolve every provider again and overwrite all four fields.
     */
    @Override
    public void injectMembers(ManagerChoicePicturePresenter instance) {
        // Fixed order: error handler, application, image loader, app manager; each get happens
        // just before its write.
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
