/*
 * Completes an already built VideoPostPresenter by assigning its error handler, application, image
 * loader and app manager fields. Four providers are captured at construction and asked once each
 * by injectMembers. Their results go through static inject methods, one field per method, error
 * handler first. Callers holding the values can use those static methods directly and skip the
 * providers.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VideoPostPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class VideoPostPresenterMembersInjector implements MembersInjector<VideoPostPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public VideoPostPresenterMembersInjector(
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
     * Returns the injector through the MembersInjector interface; otherwise identical to the
     * public constructor.
     */
    public static MembersInjector<VideoPostPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new VideoPostPresenterMembersInjector(
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    @Override
    public void injectMembers(VideoPostPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Reaches into a class in another package, so mAppManager must stay public; the annotation
     * records that field's qualified name.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoPostPresenter.mAppManager")
    public static void injectAppManager(VideoPostPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoPostPresenter.mApplication")
    public static void injectApplication(VideoPostPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoPostPresenter.mErrorHandler")
    public static void injectErrorHandler(VideoPostPresenter instance, RxErrorHandler mErrorHandler) {
        // Stores whatever is passed, including null, replacing any earlier handler.
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoPostPresenter.mImageLoader")
    public static void injectImageLoader(VideoPostPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
