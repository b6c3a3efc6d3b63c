/*
 * Makes VoteExhibitPresenter objects from hot-topic model and view providers, then adds four
 * framework services. get() constructs the presenter first and then passes the error handler,
 * application, image loader and app manager to static methods on
 * VoteExhibitPresenterMembersInjector. The providers are captured once when the factory is
 * created. Each get() call asks all six providers again and returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.HotTopicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VoteExhibitPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteExhibitPresenter_Factory implements Factory<VoteExhibitPresenter> {
    /**
     * The declaration order of these fields has no effect. The constructor's parameter order is
     * what callers follow.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<HotTopicContract.HotTopicModel> modelProvider;
    private final Provider<HotTopicContract.HotTopicView> rootViewProvider;

    /**
     * Stores the providers and calls none of them, so no model or view is created at this point.
     */
    public VoteExhibitPresenter_Factory(Provider<HotTopicContract.HotTopicModel> modelProvider,
                                        Provider<HotTopicContract.HotTopicView> rootViewProvider,
                                        Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor, with identical parameters and order.
     */
    public static VoteExhibitPresenter_Factory create(Provider<HotTopicContract.HotTopicModel> modelProvider,
                                                      Provider<HotTopicContract.HotTopicView> rootViewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new VoteExhibitPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the hot-topic model and view go through the constructor. The remaining four services
     * are set by get() after this returns.
     */
    public static VoteExhibitPresenter provideInstance(HotTopicContract.HotTopicModel model, HotTopicContract.HotTopicView rootView) {
        return new VoteExhibitPresenter(model, rootView);
    }

    @Override
    public VoteExhibitPresenter get() {
        // Model before view, by left-to-right argument evaluation. The presenter must exist before
        // the inject calls that follow.
        VoteExhibitPresenter instance = provideInstance(modelProvider.get(), rootViewProvider.get());
        // Injected in the order error handler, application, image loader, app manager. If any
        // provider throws, the instance is never returned.
        VoteExhibitPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        VoteExhibitPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        VoteExhibitPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        VoteExhibitPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
