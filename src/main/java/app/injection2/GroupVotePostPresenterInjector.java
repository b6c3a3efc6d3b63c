/*
 * Sets the error handler, application, image loader and app manager fields of an already-built
 * GroupVotePostPresenter. The injector holds one provider per field. On each injectMembers call it
 * fetches one value from each provider and routes it through a static setter that assigns the
 * presenter field directly. Because the setters are static and take the target as an argument,
 * they also work on their own for a presenter built some other way.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupVotePostPresenterInjector implements MembersInjector<GroupVotePostPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the four providers and calls none of them. A provider that is null or broken is not
     * noticed until injectMembers is called.
     */
    public GroupVotePostPresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns a new injector each time it is called, typed as the MembersInjector interface.
     */
    public static MembersInjector<GroupVotePostPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new GroupVotePostPresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * This annotation carries the full name of the field being set as a plain string. The compiler
     * does not tie it to the assignment, so renaming the field leaves it stale.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter.mAppManager")
    public static void setAppManager(GroupVotePostPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter.mApplication")
    public static void setApplication(GroupVotePostPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter.mErrorHandler")
    public static void setErrorHandler(GroupVotePostPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter.mImageLoader")
    public static void setImageLoader(GroupVotePostPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(GroupVotePostPresenter instance) {
        // The error handler is set first and the app manager last. An exception from any provider
        // stops the sequence, leaving the earlier fields already set.
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }
}
