/*
 * Produces a new CommentListPresenter on every get() call by combining constructor injection with
 * field injection. The model and view come from two providers and go into the presenter's
 * constructor. The four framework objects come from the remaining providers and are assigned
 * afterwards through the static setters of CommentListPresenterMembersInjector. The fields are set
 * only after the constructor returns, so the constructor must not rely on them.
 */
package app.injection2;

import android.app.Application;

import app.contract.CommentListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renvenia.yiping.mvp.presenter.CommentListPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentListPresenterFactory implements Factory<CommentListPresenter> {
    private final Provider<CommentListContract.Model> modelProvider;
    private final Provider<CommentListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * All six providers are held for the factory's lifetime. They are queried lazily, so
     * dependency creation is deferred until a presenter is actually requested.
     */
    public CommentListPresenterFactory(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CommentListPresenterFactory create(Provider<CommentListContract.Model> modelProvider, Provider<CommentListContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        return new CommentListPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from ready values with no provider involved. The four injected fields
     * stay null until someone calls the setters.
     */
    public static CommentListPresenter newInstance(CommentListContract.Model model, CommentListContract.View rootView) {

        return new CommentListPresenter(model, rootView);
    }

    @Override
    public CommentListPresenter get() {
        // The model provider is asked first, then the view provider, because Java evaluates
        // arguments left to right. Both values are fetched anew on each call.
        CommentListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Field writes start only after the constructor has returned, since they need an existing
        // instance to write into.
        CommentListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommentListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommentListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CommentListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
