/*
 * Produces a new GameCategoryPresenter whenever get is called. The model, typed
 * ContentContract.ContentModel2, and the ContentContract.ContentView go to the constructor via
 * newInstance. The other four provider values are then handed, with the presenter, to static
 * methods of GameCategoryPresenterFactory2, error handler first and app manager last. The six
 * providers are fixed when the factory is built, since every field is final.
 */
package app.injection2;

import android.app.Application;

import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;

import app.contract.ContentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class GameCategoryPresenterFactory implements Factory<GameCategoryPresenter> {
    private final Provider<ContentContract.ContentModel2> modelProvider;

    private final Provider<ContentContract.ContentView> rootViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public GameCategoryPresenterFactory(
        Provider<ContentContract.ContentModel2> modelProvider,
        Provider<ContentContract.ContentView> rootViewProvider,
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
    public GameCategoryPresenter get() {
        // The model provider is asked before the view provider. A presenter is never reused
        // between calls, since each call reaches the constructor.
        GameCategoryPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
        // Needs the constructed instance, so it follows newInstance. A throwing constructor leaves
        // the later providers uncalled.
        GameCategoryPresenterFactory2.setErrorHandler(instance, errorHandlerProvider.get());
        GameCategoryPresenterFactory2.setApplication(instance, applicationProvider.get());
        GameCategoryPresenterFactory2.setImageLoader(instance, imageLoaderProvider.get());
        GameCategoryPresenterFactory2.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the public constructor, with identical parameters.
     */
    public static GameCategoryPresenterFactory create(
        Provider<ContentContract.ContentModel2> modelProvider,
        Provider<ContentContract.ContentView> rootViewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<Application> applicationProvider,
        Provider<ImageLoader> imageLoaderProvider,
        Provider<AppManager> appManagerProvider) {
        return new GameCategoryPresenterFactory(
            modelProvider,
            rootViewProvider,
            errorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
    }

    /**
     * Lets a caller build the presenter from a model and view it already holds. The four later
     * values are not passed on this path.
     */
    public static GameCategoryPresenter newInstance(
        ContentContract.ContentModel2 model,
        ContentContract.ContentView rootView) {
        return new GameCategoryPresenter(model, rootView);
    }
}
