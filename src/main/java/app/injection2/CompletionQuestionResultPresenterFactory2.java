/*
 * Fills four dependency fields of an already built CompletionQuestionResultPresenter:
 * injectMembers pulls one value from each stored provider and hands it to a static setter that
 * writes the presenter's field directly. Nothing here creates the presenter, and the setters can
 * be called alone to set a single field.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stateless apart from its providers, so one instance can serve many presenters.
 */
public final class CompletionQuestionResultPresenterFactory2 implements MembersInjector<CompletionQuestionResultPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Captures the providers without calling them.
     */
    public CompletionQuestionResultPresenterFactory2(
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
     * Equivalent to the constructor, typed as MembersInjector.
     */
    public static MembersInjector<CompletionQuestionResultPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CompletionQuestionResultPresenterFactory2(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Each call invokes all four providers once; a scoped binding yields the same object for every
     * presenter, and an unscoped one yields a new object per call.
     */
    @Override
    public void injectMembers(CompletionQuestionResultPresenter instance) {
        // If any provider throws, the fields set before it keep their new values and the rest are
        // unchanged.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter.mAppManager")
    public static void injectAppManager(CompletionQuestionResultPresenter instance, AppManager appManager) {
        // The presenter is in another package, so this direct write compiles only while the field
        // is public; renaming the field breaks this setter.
        instance.appManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter.mApplication")
    public static void injectApplication(CompletionQuestionResultPresenter instance, Application application) {
        // Assigned as passed, null included.
        instance.application = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter.mErrorHandler")
    public static void injectErrorHandler(CompletionQuestionResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter.mImageLoader")
    public static void injectImageLoader(CompletionQuestionResultPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
