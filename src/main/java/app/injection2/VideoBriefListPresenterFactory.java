/*
 * Produces VideoBriefListPresenter objects in two stages. First the presenter is constructed from
 * a model and a view. Then its error handler, application, image loader and app manager fields are
 * set through VideoBriefListPresenterMembersInjector's static setters. Providers are stored at
 * construction and queried on each get, which always returns a fresh presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.VideoBriefListContract.Model;
import app.contract.VideoBriefListContract.View;

import com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

import dagger.internal.Factory;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class VideoBriefListPresenterFactory implements Factory<VideoBriefListPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<Model> modelProvider;
    /**
     * Model and View are the VideoBriefListContract types, not the Android View class.
     */
    private final Provider<View> rootViewProvider;

    public VideoBriefListPresenterFactory(Provider<Model> modelProvider, Provider<View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = mErrorHandlerProvider;
        this.applicationProvider = mApplicationProvider;
        this.imageLoaderProvider = mImageLoaderProvider;
        this.appManagerProvider = mAppManagerProvider;
    }

    @Override
    public VideoBriefListPresenter get() {
        // The model provider is queried first, then the view provider; if either throws, no
        // presenter is created.
        VideoBriefListPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        // The four field injections run after construction in a fixed order: error handler,
        // application, image loader, app manager.
        VideoBriefListPresenterMembersInjector.injectMErrorHandler(newInstance, this.errorHandlerProvider.get());
        VideoBriefListPresenterMembersInjector.injectMApplication(newInstance, this.applicationProvider.get());
        VideoBriefListPresenterMembersInjector.injectMImageLoader(newInstance, this.imageLoaderProvider.get());
        VideoBriefListPresenterMembersInjector.injectMAppManager(newInstance, this.appManagerProvider.get());
        return newInstance;
    }

    /**
     * Static factory method with the same parameter order as the constructor.
     */
    public static VideoBriefListPresenterFactory create(Provider<Model> modelProvider, Provider<View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new VideoBriefListPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Skips field injection, so the returned presenter has the four framework fields unset.
     */
    public static VideoBriefListPresenter newInstance(Model videoBriefListModel, View videoBriefListView) {
        return new VideoBriefListPresenter(videoBriefListModel, videoBriefListView);
    }
}
