/*
 * Creates GameBriefListPresenter instances on demand for Dagger. get() builds the presenter from a
 * model and a view pulled from their providers. It then sets the error handler, Application, image
 * loader and app manager fields through the static setters of
 * GameBriefListPresenterMembersInjector. The object returned is therefore fully wired, while one
 * built through newInstance has only its constructor arguments. Each call yields a separate
 * presenter; whether the injected objects are shared depends on the providers passed in.
 */
package app.injection2;

import android.app.Application;

import app.contract.GameBriefListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.GameBriefListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameBriefListPresenterFactory implements Factory<GameBriefListPresenter> {
    private final Provider<GameBriefListContract.Model> modelProvider;
    private final Provider<GameBriefListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public GameBriefListPresenterFactory(Provider<GameBriefListContract.Model> modelProvider, Provider<GameBriefListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A static alias for the constructor. It stores the providers without querying them.
     */
    public static GameBriefListPresenterFactory create(Provider<GameBriefListContract.Model> modelProvider, Provider<GameBriefListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new GameBriefListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips field injection entirely, so the returned presenter has a null error handler,
     * application, image loader and app manager.
     */
    public static GameBriefListPresenter newInstance(GameBriefListContract.Model model, GameBriefListContract.View rootView) {

        return new GameBriefListPresenter(model, rootView);
    }

    @Override
    public GameBriefListPresenter get() {
        // Each provider is asked once here, model before view. A provider that returns null has
        // its null passed straight into the constructor.
        GameBriefListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // The four setters run in a fixed order: error handler, application, image loader, app
        // manager. If one provider throws, the later fields stay unset and no presenter is
        // returned.
        GameBriefListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        GameBriefListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        GameBriefListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        GameBriefListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
