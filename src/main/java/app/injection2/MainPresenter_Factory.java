/*
 * Creates MainPresenter instances for Dagger. get() builds the presenter from a model and view
 * taken from their providers, then hands four shared services to static methods on
 * MainPresenterMembersInjector. Constructor arguments are resolved before any field value, because
 * the inject calls need the finished object. No value is cached, so each get() asks all six
 * providers again and returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.MainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.MainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Stored for the factory's lifetime and read only in get().
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<MainContract.Model> modelProvider;
    private final Provider<MainContract.View> rootViewProvider;

    /**
     * Parameter order is model, view, error handler, application, then ImageLoader and AppManager. This
     * differs from field order, and callers must follow it.
     */
    public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
                                 Provider<MainContract.View> rootViewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static route to the constructor, with the same argument order as documented there.
     */
    public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider,
                                               Provider<MainContract.View> rootViewProvider,
                                               Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Receives just the model and view. Whatever else the presenter needs from this factory is set
     * later in get(), so a presenter made only through this method gets nothing more from here.
     */
    public static MainPresenter provideInstance(MainContract.Model model, MainContract.View rootView) {
        return new MainPresenter(model, rootView);
    }

    @Override
    public MainPresenter get() {
        // The model provider is asked first, then the view provider, because Java evaluates
        // arguments left to right.
        MainPresenter instance = provideInstance(modelProvider.get(), rootViewProvider.get());
        // Services are injected in this order: error handler, application, image loader, app
        // manager. An exception from any provider stops get() before the instance is returned.
        MainPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        MainPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        MainPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
