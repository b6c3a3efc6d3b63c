/*
 * Writes four framework fields into an existing PostVotePresenter: the error handler, the
 * Application, the image loader and the app manager. The injector keeps one provider per field and
 * queries each one during injectMembers. It then passes the value to a public static setter, which
 * PostVotePresenterFactory also calls directly right after constructing a presenter. The object
 * must already be constructed, and calling injectMembers again overwrites the fields with fresh
 * provider results.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.PostVotePresenter;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostVotePresenterMembersInjector implements MembersInjector<PostVotePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only captures the providers, so creating an injector triggers no dependency lookups.
     */
    public PostVotePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PostVotePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new PostVotePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }


    @Override
    public void injectMembers(PostVotePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * The annotation names the fully qualified field written below. The assignment requires that
     * field to be public, because this class sits in a different package from the presenter.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.PostVotePresenter.mErrorHandler")
    public static void injectErrorHandler(PostVotePresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.PostVotePresenter.mApplication")
    public static void injectApplication(PostVotePresenter instance, Application application) {
        // The Application is stored as given. Neither the setters nor injectMembers check for
        // null, so a null provider result ends up in the field.
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.PostVotePresenter.mImageLoader")
    public static void injectImageLoader(PostVotePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.PostVotePresenter.mAppManager")
    public static void injectAppManager(PostVotePresenter instance, AppManager appManager) {
        // A second call on the same presenter replaces the earlier app manager reference.
        instance.mAppManager = appManager;
    }
}
