/*
 * Fills four fields of an existing CircleHasJoinedPresenter. The constructor keeps four providers,
 * and injectMembers asks each one once and writes the result through one of four static setters.
 * Those setters can also be called without an injector instance. No presenter is created here: the
 * caller supplies it, and it holds none of these values until injectMembers or the setters run.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHasJoinedPresenterInjector implements MembersInjector<CircleHasJoinedPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored, not called; every injectMembers call resolves them again.
     */
    public CircleHasJoinedPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<CircleHasJoinedPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleHasJoinedPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The annotation names the field this method writes. The assignment compiles only while that
     * field is visible from this package, so narrowing its access breaks this class.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter.mAppManager")
    public static void injectAppManager(CircleHasJoinedPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Plain field write: the value is stored as given, null included, and replaces any earlier
     * one.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter.mApplication")
    public static void injectApplication(CircleHasJoinedPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter.mErrorHandler")
    public static void injectErrorHandler(CircleHasJoinedPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter.mImageLoader")
    public static void injectImageLoader(CircleHasJoinedPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Writes in the order error handler, application, image loader, app manager, each right after
     * its provider's get. If the image loader provider throws, the first two fields are already
     * set and the app manager field is left unchanged.
     */
    @Override
    public void injectMembers(CircleHasJoinedPresenter instance) {
        injectErrorHandler(instance, this.errorHandlerProvider.get());
        injectApplication(instance, this.applicationProvider.get());
        injectImageLoader(instance, this.imageLoaderProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
    }
}
