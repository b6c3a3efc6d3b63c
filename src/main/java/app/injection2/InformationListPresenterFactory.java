/*
 * Turns six providers into a fully wired InformationListPresenter each time get() is called. The
 * model and view providers feed the constructor. The other four providers feed fields that are
 * written after construction through static setters of InformationListPresenterMembersInjector.
 * Construction has to finish before those writes, so the injected framework objects are
 * unavailable inside the constructor. No instance is remembered between calls.
 */
package app.injection2;

import android.app.Application;

import app.contract.InformationListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.InformationListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationListPresenterFactory implements Factory<InformationListPresenter> {
    private final Provider<InformationListContract.Model> modelProvider;
    private final Provider<InformationListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores references. No provider is touched until get(), so building the factory is cheap
     * even when the dependencies are expensive.
     */
    public InformationListPresenterFactory(Provider<InformationListContract.Model> modelProvider, Provider<InformationListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static InformationListPresenterFactory create(Provider<InformationListContract.Model> modelProvider, Provider<InformationListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new InformationListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Offers constructor-only creation for callers that already hold the model and view. The
     * framework fields are left null.
     */
    public static InformationListPresenter newInstance(InformationListContract.Model model, InformationListContract.View rootView) {

        return new InformationListPresenter(model, rootView);
    }

    @Override
    public InformationListPresenter get() {
        // The model is fetched before the view, and both are requested again on every call rather
        // than reused from an earlier presenter.
        InformationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Static setters are used instead of an injector object, so the factory needs no
        // MembersInjector instance of its own.
        InformationListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InformationListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        InformationListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InformationListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
