/*
 * Assigns the error handler, application, image loader and app manager fields of an already
 * constructed CircleMemberFillBottomDialogPresenter. Four providers are stored at construction.
 * injectMembers calls get on each once and passes the result to the matching static inject method,
 * which writes exactly one field. The order is fixed, error handler first and app manager last.
 * The static methods can be used without an injector when the values are already at hand.
 */
package app.injection2;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class CircleMemberFillBottomDialogPresenterMembersInjector implements MembersInjector<CircleMemberFillBottomDialogPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CircleMemberFillBottomDialogPresenterMembersInjector(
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
     * Only wraps the public constructor, returning the result through the MembersInjector
     * interface.
     */
    public static MembersInjector<CircleMemberFillBottomDialogPresenter> create(
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new CircleMemberFillBottomDialogPresenterMembersInjector(
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    @Override
    public void injectMembers(CircleMemberFillBottomDialogPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Code in app.injection2 writes this field of a class in another package, which the language
     * allows only while mAppManager is public. Renaming or hiding the field breaks this method and
     * the annotation that names it.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter.mAppManager")
    public static void injectAppManager(CircleMemberFillBottomDialogPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter.mApplication")
    public static void injectApplication(CircleMemberFillBottomDialogPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * Runs first in injectMembers, so if a later provider throws, the error handler is already set
     * while the remaining fields keep their old values.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter.mErrorHandler")
    public static void injectErrorHandler(CircleMemberFillBottomDialogPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter.mImageLoader")
    public static void injectImageLoader(CircleMemberFillBottomDialogPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
