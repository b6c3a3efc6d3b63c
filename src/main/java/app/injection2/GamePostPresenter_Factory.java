/*
 * Supplies GamePostPresenter objects. get() constructs one from a model and a view, then passes
 * four framework services to static methods on GamePostPresenterMembersInjector. The six providers
 * are stored once when the factory is created and read only inside get(), so each call asks them
 * again and returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.GamePostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.renvenia.yiping.mvp.presenter.GamePostPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GamePostPresenter_Factory implements Factory<GamePostPresenter> {
    /**
     * Field order here does not follow the constructor. What callers must match is the
     * constructor's parameter list.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<GamePostContract.GamePostModel> modelProvider;
    private final Provider<GamePostContract.GamePostView> rootViewProvider;

    /**
     * Keeps the providers without calling get(), so building the factory has no side effects on
     * the model or view.
     */
    public GamePostPresenter_Factory(Provider<GamePostContract.GamePostModel> modelProvider,
                                     Provider<GamePostContract.GamePostView> rootViewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Wraps the constructor with the same six providers in the same order.
     */
    public static GamePostPresenter_Factory create(Provider<GamePostContract.GamePostModel> modelProvider,
                                                   Provider<GamePostContract.GamePostView> rootViewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new GamePostPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Only the model and view reach the constructor. The error handler, application, image loader
     * and app manager are supplied afterwards by get().
     */
    public static GamePostPresenter provideInstance(GamePostContract.GamePostModel model, GamePostContract.GamePostView rootView) {
        return new GamePostPresenter(model, rootView);
    }

    @Override
    public GamePostPresenter get() {
        // The instance must exist before injection because each inject method takes it as an
        // argument. A throw from any provider here or below means no presenter is returned.
        GamePostPresenter instance = provideInstance(modelProvider.get(), rootViewProvider.get());
        // Injection order is error handler, application, image loader, then app manager.
        GamePostPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        GamePostPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
        GamePostPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        GamePostPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
