/*
 * Returns a new VoteListPresenter for each get() call. The VoteListModel2 and VoteListView
 * providers feed the constructor. The error handler, application, image loader and app manager are
 * then fetched and passed to VoteListPresenterInjector one by one. The six providers are fixed
 * when the factory is made and are consulted again on every call.
 */
package app.injection2;

import android.app.Application;

import app.contract.VoteListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.VoteListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteListPresenterFactory implements Factory<VoteListPresenter> {
    /**
     * The model type is VoteListContract.VoteListModel2, matching what newPresenter and the
     * presenter's constructor accept.
     */
    private final Provider<VoteListContract.VoteListModel2> modelProvider;

    private final Provider<VoteListContract.VoteListView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public VoteListPresenterFactory(
            Provider<VoteListContract.VoteListModel2> modelProvider,
            Provider<VoteListContract.VoteListView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor and returns the concrete
     * factory, which exposes both get() and newPresenter.
     */
    public static VoteListPresenterFactory create(
            Provider<VoteListContract.VoteListModel2> modelProvider,
            Provider<VoteListContract.VoteListView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new VoteListPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Does only the constructor step, so the result has none of the four injected values until the
     * Injector methods are run on it.
     */
    public static VoteListPresenter newPresenter(
            VoteListContract.VoteListModel2 model,
            VoteListContract.VoteListView rootView) {
        return new VoteListPresenter(model, rootView);
    }

    /**
     * Constructs before injecting, because field injection needs an existing instance. A provider
     * that throws stops the call, and no presenter is returned.
     */
    @Override
    public VoteListPresenter get() {
        // The model provider is queried before the view provider, following Java's left-to-right
        // argument evaluation.
        VoteListPresenter instance = newPresenter(modelProvider.get(), rootViewProvider.get());
        VoteListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        VoteListPresenterInjector.injectApplication(instance, applicationProvider.get());
        VoteListPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        VoteListPresenterInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
