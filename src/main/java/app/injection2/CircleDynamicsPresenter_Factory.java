/*
 * Builds a CircleDynamicsPresenter each time get() is called. It first asks the model and view
 * providers for the two constructor arguments, then asks six more providers and hands each value
 * to a static inject method on CircleDynamicsPresenterMembersInjector. Construction must come
 * first because those inject calls need the finished instance. All eight providers are stored once
 * when the factory is created and are read only inside get().
 */
package app.injection2;

import android.app.Application;

import adapter.CircleDynamicAdapter;

import app.contract.CircleDetailContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.presenter.CircleDynamicsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDynamicsPresenter_Factory implements Factory<CircleDynamicsPresenter> {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the parameter
     * order matters to code that builds this factory.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<CircleDetailContract2.CircleDynamicModel2> modelProvider;
    private final Provider<CircleDetailContract2.CircleDetailView> rootViewProvider;
    /**
     * Its value goes to injectMCircleDynamicContentReq. The names differ, so pair the two by this
     * call in get(), not by name.
     */
    private final Provider<CircleDynamicListReq> circleDynamicListReqProvider;
    private final Provider<CircleDynamicAdapter> adapterProvider;

    /**
     * Only stores the providers and calls none of them, so creating the factory constructs no
     * presenter.
     */
    public CircleDynamicsPresenter_Factory(Provider<CircleDetailContract2.CircleDynamicModel2> modelProvider,
                                           Provider<CircleDetailContract2.CircleDetailView> rootViewProvider,
                                           Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<CircleDynamicListReq> circleDynamicListReqProvider, Provider<CircleDynamicAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.circleDynamicListReqProvider = circleDynamicListReqProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same eight providers in the same order.
     */
    public static CircleDynamicsPresenter_Factory create(Provider<CircleDetailContract2.CircleDynamicModel2> modelProvider,
                                                         Provider<CircleDetailContract2.CircleDetailView> rootViewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<CircleDynamicListReq> circleDynamicListReqProvider, Provider<CircleDynamicAdapter> adapterProvider) {
        return new CircleDynamicsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, circleDynamicListReqProvider, adapterProvider);
    }

    /**
     * Passes only the model and view. The other six values are supplied only by get(), so a
     * presenter made through this method alone receives none of them from here.
     */
    public static CircleDynamicsPresenter provideInstance(CircleDetailContract2.CircleDynamicModel2 model, CircleDetailContract2.CircleDetailView rootView) {
        return new CircleDynamicsPresenter(model, rootView);
    }

    @Override
    public CircleDynamicsPresenter get() {
        // Arguments are evaluated left to right, so the model provider is asked before the view
        // provider. Because of new, every get() returns a separate presenter.
        CircleDynamicsPresenter instance = provideInstance(modelProvider.get(), rootViewProvider.get());
        // Injection follows a fixed order: error handler, application, image loader, app manager,
        // request, adapter. If any provider throws partway through, the partly filled instance is
        // dropped and never returned.
        CircleDynamicsPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        CircleDynamicsPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        CircleDynamicsPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        CircleDynamicsPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        CircleDynamicsPresenterMembersInjector.injectMCircleDynamicContentReq(instance, circleDynamicListReqProvider.get());
        CircleDynamicsPresenterMembersInjector.injectMAdapter(instance, adapterProvider.get());
        return instance;
    }
}
