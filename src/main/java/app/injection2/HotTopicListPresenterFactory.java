/*
 * Builds HotTopicListPresenter instances for Dagger by combining constructor injection and field
 * injection. The model and view providers feed the constructor through newInstance. The remaining
 * four providers fill fields afterwards through the static setters of
 * HotTopicListPresenterMembersInjector. Every get call constructs a new presenter, so any sharing
 * must come from the providers themselves.
 */
package app.injection2;

import android.app.Application;

import app.contract.HotTopicListContract.HotTopicListModel2;
import app.contract.HotTopicListContract.HotTopicListView;

import com.renvenia.yiping.mvp.presenter.HotTopicListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.internal.Factory;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class HotTopicListPresenterFactory implements Factory<HotTopicListPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * The model type is HotTopicListModel2 from the contract, passed as the presenter's first
     * constructor argument.
     */
    private final Provider<HotTopicListModel2> modelProvider;
    private final Provider<HotTopicListView> rootViewProvider;

    public HotTopicListPresenterFactory(Provider<HotTopicListModel2> modelProvider, Provider<HotTopicListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public HotTopicListPresenter get() {
        // The model provider is read before the view provider, and the presenter exists before any
        // field is set, so its constructor cannot rely on the error handler, application, image
        // loader or app manager.
        HotTopicListPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // Uses the injector's static setters directly, so no MembersInjector object is needed.
        HotTopicListPresenterMembersInjector.injectMErrorHandler(newInstance, this.errorHandlerProvider.get());
        HotTopicListPresenterMembersInjector.injectMApplication(newInstance, this.applicationProvider.get());
        HotTopicListPresenterMembersInjector.injectMImageLoader(newInstance, this.imageLoaderProvider.get());
        HotTopicListPresenterMembersInjector.injectMAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    public static HotTopicListPresenterFactory create(Provider<HotTopicListModel2> modelProvider, Provider<HotTopicListView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new HotTopicListPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Only constructs; callers of this method get a presenter whose four injected fields are still
     * unset.
     */
    public static HotTopicListPresenter newInstance(HotTopicListModel2 hotTopicListModel, HotTopicListView hotTopicListView) {
        return new HotTopicListPresenter(hotTopicListModel, hotTopicListView);
    }
}
