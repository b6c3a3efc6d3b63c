/*
 * Wires the presenter of CollectionActivity. The builder takes a CollectionModule and an
 * AppComponent, initialize links the providers once, and inject assigns the presenter. The
 * CollectionModel, the ReservedContract model and view, and the presenter are cached with
 * DoubleCheck, so each exists once per component instance. The six nested providers query
 * AppComponent afresh on every get and reject a null result.
 */
package app.di;

import android.app.Application;

import app.contract.ReservedContract;
import app.inject.CollectionModule;
import app.inject.CollectionPresenterFactory;
import app.inject.CollectionViewFactory2;
import app.inject2.CollectionModelFactory;
import app.injection2.CollectionPresenterFactory2;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CollectionModel;
import com.renvenia.yiping.mvp.presenter.CollectionPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionComponent implements CollectionActivityComponent {
    private Provider<CollectionPresenter> presenterProvider;

    /**
     * ReservedModel obtained from the module using the cached CollectionModel, then cached itself.
     */
    private Provider<ReservedContract.ReservedModel> presenterFactory;

    /**
     * ReservedView from the module, cached; the presenter is created with it.
     */
    private Provider<ReservedContract.ReservedView> presenterInjector;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> httpProvider;

    private Provider<Gson> repositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<AppManager> appGatewayProvider;

    private Provider<IRepositoryManager> configProvider;

    /**
     * CollectionModel built from the repository manager, Gson and Application providers, one
     * instance per component.
     */
    private Provider<CollectionModel> collectionModelProvider;

    /**
     * Reached only through the builder, after both arguments have been checked.
     */
    private CollectionComponent(CollectionModule collectionModuleParam, AppComponent appComponentParam) {
        initialize(collectionModuleParam, appComponentParam);
    }

    public static CollectionComponentBuilder builder() {
        return new CollectionComponentBuilder();
    }

    /**
     * Factories keep the provider objects passed to them, so every field must be assigned before
     * the line that hands it on; reordering would give a factory a null. No object is created
     * until the first get.
     */
    private void initialize(final CollectionModule collectionModuleParam, final AppComponent appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.collectionModelProvider = DoubleCheck.provider(CollectionModelFactory.create(configProvider, repositoryProvider, applicationProvider));
        this.presenterFactory = DoubleCheck.provider(CollectionPresenterFactory.create(collectionModuleParam, collectionModelProvider));
        this.presenterInjector = DoubleCheck.provider(CollectionViewFactory2.create(collectionModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.httpProvider = new HttpProvider(appComponentParam);
        this.appGatewayProvider = new AppGatewayProvider(appComponentParam);
        // On first get the presenter takes the cached model and view plus the error handler,
        // Application, ImageLoader and AppManager from AppComponent.
        this.presenterProvider = DoubleCheck.provider(CollectionPresenterFactory2.create(presenterFactory, presenterInjector, errorHandlerProvider, applicationProvider, httpProvider, appGatewayProvider));
    }

    /**
     * The first call builds the model, the contract objects and the presenter; later calls on the
     * same component inject that same presenter.
     */
    private CollectionActivity injectActivity(CollectionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(CollectionActivity activity) {
        injectActivity(activity);
    }

    /**
     * build throws IllegalStateException naming whichever of the two inputs was not set. Each
     * setter throws NullPointerException for a null argument.
     */
    public static final class CollectionComponentBuilder {
        private CollectionModule collectionModule;

        private AppComponent appComponent;

        private CollectionComponentBuilder() {
        }

        public CollectionComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CollectionActivityComponent build() {
            Preconditions.checkBuilderRequirement(collectionModule, CollectionModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CollectionComponent(collectionModule, appComponent);
        }

        public CollectionComponentBuilder collectionModule(CollectionModule collectionModule) {
            this.collectionModule = Preconditions.checkNotNull(collectionModule);
            return this;
        }
    }

    /**
     * Returns whatever appComponent.a() gives, uncached; a null result throws NullPointerException
     * carrying the message below.
     */
    public static class AppGatewayProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AppGatewayProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.a(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * As above, with appComponent.h() as the source of the ImageLoader.
     */
    public static class HttpProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public HttpProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * As above, with appComponent.g() as the source of the RxErrorHandler.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.g(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * As above, with appComponent.d() as the source of the Application.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * As above, with appComponent.f() as the source of the Gson instance.
     */
    public static class RepositoryProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.f(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * As above, with appComponent.j() as the source of the IRepositoryManager.
     */
    public static class ConfigProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.j(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
