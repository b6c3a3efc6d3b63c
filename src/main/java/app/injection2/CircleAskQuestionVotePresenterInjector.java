/*
 * Fills the four framework fields of an existing CircleAskQuestionVotePresenter from javax.inject
 * providers that are held since construction. injectMembers is the entry point: on each call it
 * takes one value from each provider and passes it to the matching static setter, which writes it
 * straight into the presenter's field. The setters are static, so code that already holds a value
 * can set a field without an injector or any providers.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleAskQuestionVotePresenterInjector implements MembersInjector<CircleAskQuestionVotePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and calls none of them, so no value is fetched until injectMembers
     * runs. A null provider is not rejected here; it fails with a NullPointerException inside
     * injectMembers instead.
     */
    public CircleAskQuestionVotePresenterInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Static equivalent of the constructor that returns the MembersInjector interface type, so
     * callers do not depend on this concrete class.
     */
    public static MembersInjector<CircleAskQuestionVotePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new CircleAskQuestionVotePresenterInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The string names the target field in full, and javac does not check it against the
     * assignment below, so keep the two in step if the field is renamed or moved.
     */
    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter.mAppManager")
    public static void setAppManager(CircleAskQuestionVotePresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter.mApplication")
    public static void setApplication(CircleAskQuestionVotePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter.mErrorHandler")
    public static void setErrorHandler(CircleAskQuestionVotePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleAskQuestionVotePresenter.mImageLoader")
    public static void setImageLoader(CircleAskQuestionVotePresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @Override
    public void injectMembers(CircleAskQuestionVotePresenter instance) {
        // The fields are set in a fixed order: error handler, application, image loader, then app
        // manager. If a provider's get throws, the fields set before it keep their new values and
        // the later fields stay as they were.
        setErrorHandler(instance, this.errorHandlerProvider.get());
        setApplication(instance, this.applicationProvider.get());
        setImageLoader(instance, this.imageLoaderProvider.get());
        setAppManager(instance, this.appManagerProvider.get());
    }
}
