/*
 * Injects four framework fields into a VideoDetailPresenter that already exists: the error
 * handler, the Application, the image loader and the app manager. injectMembers takes one value
 * from each stored provider and passes it to a public static setter that assigns the field
 * directly. These setters can also be called on their own when the values are already at hand. The
 * presenter is never created here, and repeated injection overwrites the earlier references.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VideoDetailPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDetailPresenterMembersInjector implements MembersInjector<VideoDetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without asking them for anything. Lookups happen only inside
     * injectMembers.
     */
    public VideoDetailPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Exposes the injector through the MembersInjector interface, so callers see only
     * injectMembers.
     */
    public static MembersInjector<VideoDetailPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new VideoDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @Override
    public void injectMembers(VideoDetailPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation string identifies the target field. The direct write below compiles only
     * while that field remains public, because the presenter is in another package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoDetailPresenter.mErrorHandler")
    public static void injectErrorHandler(VideoDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoDetailPresenter.mApplication")
    public static void injectApplication(VideoDetailPresenter instance, Application application) {
        // The Application is assigned exactly as passed, with no copy or null check.
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoDetailPresenter.mImageLoader")
    public static void injectImageLoader(VideoDetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.VideoDetailPresenter.mAppManager")
    public static void injectAppManager(VideoDetailPresenter instance, AppManager appManager) {
        // Each call simply overwrites the app manager reference, so injecting twice keeps only the
        // last value.
        instance.mAppManager = appManager;
    }
}
