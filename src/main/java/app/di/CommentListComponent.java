/*
 * Wires the presenter for CommentFragment by hand, in the shape of a Dagger-generated component.
 * The builder demands a CommentListModule and an AppComponent2, the constructor runs initialize
 * once, and inject sets only the presenter on the fragment. Shared services such as the repository
 * manager, Gson, Application and error handler are fetched from AppComponent2 on every get(). The
 * model, view and presenter are held by DoubleCheck providers and built at most once per
 * component. The presenter ends a chain: the model comes from the shared services, Contract.Model
 * from the module plus the model, the view from the module, and the presenter from all of these.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CommentListModel;
import com.renvenia.yiping.mvp.presenter.CommentListPresenter;

import app.contract.CommentListContract;
import app.inject.CommentListModule;
import app.inject.CommentListPresenterFactory;
import app.inject.ViewProvideFactory2;
import app.inject2.CommentListModelFactory;
import json.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import base.CircleDynamicFragmentInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import vote.ui.CommentFragment;
import component.AppComponent2;
import dagger.internal.DoubleCheck;

/**
 * All ten provider fields are assigned in initialize, and inject relies on presenterProvider being
 * set.
 */
public final class CommentListComponent implements SecondFragmentInjector {
    private Provider<RepositoryManager> repositoryProvider;

    private Provider<CommentListModel> modelProvider;

    private Provider<AppManager> configProvider;

    private Provider<CommentListPresenter> presenterProvider;

    private Provider<ImageLoader> cacheProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> dataProvider;

    private Provider<CommentListContract.Model> modelFactoryProvider;

    private Provider<CommentListContract.View> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private CommentListComponent(CommentListModule commentListModuleParam, AppComponent2 appComponentParam) {
        initialize(commentListModuleParam, appComponentParam);
    }

    public static CommentListComponentBuilder builder() {
        return new CommentListComponentBuilder();
    }

    /**
     * Both setters are required. Each rejects null at once with NullPointerException, and build()
     * throws IllegalStateException for any setter that was never called.
     */
    public static final class CommentListComponentBuilder {
        private CommentListModule commentListModule;

        private AppComponent2 appComponent;

        private CommentListComponentBuilder() {
        }

        public CommentListComponentBuilder commentListModule(CommentListModule commentListModule) {
            this.commentListModule = checkNotNull(commentListModule);
            return this;
        }

        public CommentListComponentBuilder appComponent(AppComponent2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        /**
         * Hands back the SecondFragmentInjector interface rather than this class.
         */
        public SecondFragmentInjector build() {
            checkBuilderRequirement(commentListModule, CommentListModule.class);
            checkBuilderRequirement(appComponent, AppComponent2.class);
            return new CommentListComponent(commentListModule, appComponent);
        }
    }

    /**
     * The lambdas given to the model factory read their fields only when the model is first built.
     * The later calls, however, pass provider fields as values, so each of those fields must be
     * assigned above the line that uses it.
     */
    private void initialize(final CommentListModule commentListModuleParam, final AppComponent2 appComponentParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.dataProvider = new DataProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Each lambda defers to an adapter provider, so AppComponent2 is queried only when
        // DoubleCheck first builds the model.
        this.modelProvider = DoubleCheck.provider(CommentListModelFactory.create(() -> repositoryProvider.get(), () -> dataProvider.get(), () -> applicationProvider.get()));
        // Combines the module with the cached model to give the Contract.Model binding the
        // presenter receives.
        this.modelFactoryProvider = DoubleCheck.provider(CommentListPresenterFactory.create(commentListModuleParam, modelProvider));
        this.viewProvider = DoubleCheck.provider(ViewProvideFactory2.create(commentListModuleParam));
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new CacheProvider(appComponentParam);
        this.configProvider = new AppConfigProvider(appComponentParam);
        // Qualified because app.inject.CommentListPresenterFactory is already imported under the
        // same simple name.
        this.presenterProvider = DoubleCheck.provider(app.injection2.CommentListPresenterFactory.create(modelFactoryProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheProvider, configProvider));
    }

    @Override
    public void inject(CommentFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * presenterProvider is a DoubleCheck, so every fragment injected by one component instance
     * receives the same presenter.
     */
    private CommentFragment injectFragment(CommentFragment instance) {
        CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Not cached: every get() asks AppComponent2 again, and a null answer becomes a
     * NullPointerException carrying the message below. The sibling adapters do the same for their
     * getters.
     */
    public static class RepositoryProvider implements Provider<RepositoryManager> {
        private final AppComponent2 appComponent;

        public RepositoryProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class DataProvider implements Provider<Gson> {
        private final AppComponent2 appComponent;

        public DataProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent2 appComponent;

        public ApplicationProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent2 appComponent;

        public RxErrorHandlerProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader, held in the field named cacheProvider.
     */
    public static class CacheProvider implements Provider<ImageLoader> {
        private final AppComponent2 appComponent;

        public CacheProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager, held in the field named configProvider.
     */
    public static class AppConfigProvider implements Provider<AppManager> {
        private final AppComponent2 appComponent;

        public AppConfigProvider(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
