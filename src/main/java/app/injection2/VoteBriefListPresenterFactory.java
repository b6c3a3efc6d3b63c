/*
 * Produces VoteBriefListPresenter instances on request. get() resolves the model and view
 * providers, constructs the presenter with them through newInstance, and then passes the error
 * handler, application, image loader and app manager to VoteBriefListPresenter_MembersInjector in
 * that order. The class implements Dagger's Factory, and because it stores only providers, each
 * get() call yields whatever those providers give at that moment.
 */
package app.injection2;

import android.app.Application;

import app.contract.VoteBriefListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteBriefListPresenterFactory implements Factory<VoteBriefListPresenter> {
    private final Provider<VoteBriefListContract.VoteBriefListModel2> modelProvider;

    private final Provider<VoteBriefListContract.VoteBriefListView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Nothing is resolved at construction; each provider is first called in get(), where a null
     * provider fails with a NullPointerException.
     */
    public VoteBriefListPresenterFactory(
            Provider<VoteBriefListContract.VoteBriefListModel2> modelProvider,
            Provider<VoteBriefListContract.VoteBriefListView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public VoteBriefListPresenter get() {
        // The model and view are fetched before any injected dependency, and construction finishes
        // before the four injections, so the constructor cannot rely on those fields being set by
        // this factory.
        VoteBriefListPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // Injection order is error handler, application, image loader, app manager. An exception
        // at any step stops get() before it returns the presenter.
        VoteBriefListPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        VoteBriefListPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        VoteBriefListPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        VoteBriefListPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor that takes the same six providers in the same order.
     */
    public static VoteBriefListPresenterFactory create(
            Provider<VoteBriefListContract.VoteBriefListModel2> modelProvider,
            Provider<VoteBriefListContract.VoteBriefListView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new VoteBriefListPresenterFactory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Constructs a presenter directly from a model and view, skipping all four field injections,
     * which the caller must perform if the presenter needs them.
     */
    public static VoteBriefListPresenter newInstance(
            VoteBriefListContract.VoteBriefListModel2 model,
            VoteBriefListContract.VoteBriefListView rootView) {
        return new VoteBriefListPresenter(model, rootView);
    }
}
