/*
 * Builds a new DraftListPresenter on every get call. It takes a DraftListContract model and view
 * from their providers and passes them to the constructor. Four framework values are then fetched
 * and handed, one at a time, to the static inject methods of DraftListPresenterMembersInjector
 * before the instance is returned. Nothing is cached: the factory keeps only its six providers,
 * and each get calls every one of them once.
 */
package app.injection2;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.DraftListPresenter;

import app.contract.DraftListContract;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftListPresenterFactory implements Factory<DraftListPresenter> {
    private final Provider<DraftListContract.Model> modelProvider;
    private final Provider<DraftListContract.View2> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps references to the six providers without calling them, so building the factory has no
     * side effects on the dependencies.
     */
    public DraftListPresenterFactory(Provider<DraftListContract.Model> modelProvider, Provider<DraftListContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }


    /**
     * Static shortcut that does the same as the constructor, taking the same six providers in the
     * same order.
     */
    public static DraftListPresenterFactory create(Provider<DraftListContract.Model> modelProvider, Provider<DraftListContract.View2> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new DraftListPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Creates the presenter from a model and view that are already in hand, skipping the four
     * later injected values.
     */
    public static DraftListPresenter newPresenter(DraftListContract.Model model, DraftListContract.View2 rootView) {
        return new DraftListPresenter(model, rootView);
    }

    @Override
    public DraftListPresenter get() {
        // Model first, then view, following Java's left-to-right evaluation of arguments. If
        // either provider throws, get fails before any injection happens.
        DraftListPresenter instance = newPresenter(this.modelProvider.get(), this.rootViewProvider.get());
        // The order is error handler, application, image loader, then app manager. The constructor
        // cannot see these values, because they arrive after it returns.
        DraftListPresenterMembersInjector.injectMErrorHandler(instance, this.errorHandlerProvider.get());
        DraftListPresenterMembersInjector.injectMApplication(instance, this.applicationProvider.get());
        DraftListPresenterMembersInjector.injectMImageLoader(instance, this.imageLoaderProvider.get());
        DraftListPresenterMembersInjector.injectMAppManager(instance, this.appManagerProvider.get());
        return instance;
    }
}
