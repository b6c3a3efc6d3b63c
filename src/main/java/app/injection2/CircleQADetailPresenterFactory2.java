/*
 * Completes an already constructed CircleQADetailPresenter by setting six fields: the error
 * handler, application, image loader and app manager, plus a CircleReplyAdapter and a
 * CirclePageReplyReq. injectMembers pulls one value from each stored provider and passes it to the
 * matching static setter, which assigns it directly. The providers are fixed at construction, so
 * the same injector fills every presenter it is given. The setters can also be called on their own
 * to replace a single field.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter;

import adapter.CircleReplyAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleQADetailPresenterFactory2 implements MembersInjector<CircleQADetailPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Each injectMembers call asks for one adapter, so whether presenters share an adapter depends
     * on the binding's scope.
     */
    private final Provider<CircleReplyAdapter> replyAdapterProvider;

    /**
     * If this binding returns one shared object, every presenter filled here holds the same
     * request.
     */
    private final Provider<CirclePageReplyReq> replyReqProvider;

    /**
     * Only stores the six providers; none is called before injectMembers.
     */
    public CircleQADetailPresenterFactory2(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CircleReplyAdapter> replyAdapterProvider,
            Provider<CirclePageReplyReq> replyReqProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.replyAdapterProvider = replyAdapterProvider;
        this.replyReqProvider = replyReqProvider;
    }

    /**
     * Takes the providers in the constructor's order and wraps them without calling any.
     */
    public static MembersInjector<CircleQADetailPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<CircleReplyAdapter> replyAdapterProvider,
            Provider<CirclePageReplyReq> replyReqProvider) {
        return new CircleQADetailPresenterFactory2(
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                replyAdapterProvider,
                replyReqProvider);
    }

    /**
     * Must run after the presenter is constructed; until then the six fields hold only what the
     * presenter's own code gave them.
     */
    @Override
    public void injectMembers(CircleQADetailPresenter instance) {
        // The common fields come first and the two reply fields last; a provider that throws
        // leaves every field after it unassigned.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectReplyAdapter(instance, replyAdapterProvider.get());
        injectReplyReq(instance, replyReqProvider.get());
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter.mAppManager")
    public static void injectAppManager(CircleQADetailPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter.mApplication")
    public static void injectApplication(CircleQADetailPresenter instance, Application application) {
        instance.mApplication = application;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter.mErrorHandler")
    public static void injectErrorHandler(CircleQADetailPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter.mImageLoader")
    public static void injectImageLoader(CircleQADetailPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter.mReplyAdapter")
    public static void injectReplyAdapter(CircleQADetailPresenter instance, CircleReplyAdapter replyAdapter) {
        // Replaces any adapter already held, with no null check.
        instance.mReplyAdapter = replyAdapter;
    }

    @InjectedFieldSignature("com.renvenia.yiping.mvp.presenter.CircleQADetailPresenter.mReplyReq")
    public static void injectReplyReq(CircleQADetailPresenter instance, CirclePageReplyReq replyReq) {
        // Assigns by reference, so caller and presenter share one request object afterwards.
        instance.mReplyReq = replyReq;
    }
}
