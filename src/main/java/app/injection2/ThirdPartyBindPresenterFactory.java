/*
 * Creates ThirdPartyBindPresenter objects on request: get passes a model and a view from their
 * providers to the constructor, then hands the new object to static helpers on
 * ThirdPartyBindPresenter_MembersInjector, together with an error handler, application, image
 * loader and app manager. The six providers are fixed when the factory is made and are asked again
 * for values on every get.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.ThirdPartyBindPresenter;

import app.contract.ThirdPartyBindContract.Model;
import app.contract.ThirdPartyBindContract.View;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps no presenter, so each get yields a distinct one unless a scope caches it.
 */
public final class ThirdPartyBindPresenterFactory implements Factory<ThirdPartyBindPresenter> {
    private final Provider<Model> modelProvider;

    private final Provider<View> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; nothing is resolved here.
     */
    public ThirdPartyBindPresenterFactory(
            Provider<Model> modelProvider,
            Provider<View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ThirdPartyBindPresenter get() {
        // The model and view must be obtained first, since they are the only constructor arguments
        // and the later steps need the instance.
        ThirdPartyBindPresenter instance =
                newInstance(modelProvider.get(), rootViewProvider.get());
        // The steps run in this order; if any provider throws, no presenter is returned.
        ThirdPartyBindPresenter_MembersInjector.injectMErrorHandler(
                instance, errorHandlerProvider.get());
        ThirdPartyBindPresenter_MembersInjector.injectMApplication(
                instance, applicationProvider.get());
        ThirdPartyBindPresenter_MembersInjector.injectMImageLoader(
                instance, imageLoaderProvider.get());
        ThirdPartyBindPresenter_MembersInjector.injectMAppManager(
                instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor, with the same argument order.
     */
    public static ThirdPartyBindPresenterFactory create(
            Provider<Model> modelProvider,
            Provider<View> rootViewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ThirdPartyBindPresenterFactory(
                modelProvider,
                rootViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructor only; this path leaves the four other values unset.
     */
    public static ThirdPartyBindPresenter newInstance(Model model, View rootView) {
        return new ThirdPartyBindPresenter(model, rootView);
    }
}
