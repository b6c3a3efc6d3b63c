/*
 * Supplies the four framework fields of a CircleMemberEditCenterDialogPresenter after the
 * presenter has been constructed elsewhere. The four providers are captured at construction. Each
 * injectMembers call pulls one value from every provider and routes it through a static setter
 * that assigns the field directly. The setters are public and static, so code that already holds
 * the values can inject them without this object. Repeated calls replace the earlier references
 * instead of checking whether the fields are already set.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberEditCenterDialogPresenterMembersInjector implements MembersInjector<CircleMemberEditCenterDialogPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are only stored here, and none is queried, so building the injector creates no
     * dependencies and cannot fail because of them.
     */
    public CircleMemberEditCenterDialogPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<CircleMemberEditCenterDialogPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new CircleMemberEditCenterDialogPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @Override
    public void injectMembers(CircleMemberEditCenterDialogPresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The string identifies the exact field being set. Renaming or hiding that field on the
     * presenter breaks this direct assignment at compile time, because it is reached from another
     * package.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter.mErrorHandler")
    public static void injectErrorHandler(CircleMemberEditCenterDialogPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter.mApplication")
    public static void injectApplication(CircleMemberEditCenterDialogPresenter instance, Application application) {
        // The Application reference is stored as passed, with no copy and no null check.
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter.mImageLoader")
    public static void injectImageLoader(CircleMemberEditCenterDialogPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter.mAppManager")
    public static void injectAppManager(CircleMemberEditCenterDialogPresenter instance, AppManager appManager) {
        // Writing the same instance twice simply replaces the earlier app manager reference.
        instance.mAppManager = appManager;
    }
}
