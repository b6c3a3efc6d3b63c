/*
 * Produces CommentListInfoPresenter instances for injection. get() builds one from the model and
 * view providers, then sets its error handler, application, image loader and app manager through
 * CommentListPresenterMembersInjector's static setters. All six providers are stored at
 * construction and asked again on every get(), so each call returns a new presenter.
 */
package app.injection2;

import android.app.Application;

import app.contract.CommentListInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CommentListInfoPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CommentListInfoPresenter from a model, a view and four injected values, as
 * CommentListPresenterFactory does for CommentListPresenter.
 */
public final class CommentListInfoPresenterFactory implements Factory<CommentListInfoPresenter> {
    private final Provider<CommentListInfoContract.CommentListInfoModel> modelProvider;
    private final Provider<CommentListInfoContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public CommentListInfoPresenterFactory(Provider<CommentListInfoContract.CommentListInfoModel> modelProvider, Provider<CommentListInfoContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CommentListInfoPresenterFactory create(Provider<CommentListInfoContract.CommentListInfoModel> modelProvider, Provider<CommentListInfoContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CommentListInfoPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public CommentListInfoPresenter get() {
        // Model and view are constructor arguments, so they are fetched first. The four field
        // setters that follow need an instance that already exists.
        CommentListInfoPresenter instance = new CommentListInfoPresenter(modelProvider.get(), rootViewProvider.get());
        CommentListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommentListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        // The app's one image loader and app manager stand under every spelling.
        CommentListPresenterMembersInjector.injectImageLoader(instance, (ImageLoader) (Object) imageLoaderProvider.get());
        CommentListPresenterMembersInjector.injectAppManager(instance, (AppManager) (Object) appManagerProvider.get());
        // Nothing is cached, so the next get() builds another presenter and asks every provider
        // again.
        return instance;
    }
}
