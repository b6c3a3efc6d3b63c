/*
 * Wires the presenter of InformationBlackListActivity. The builder takes an
 * InformationBlackListViewModule and an AppComponent, initialize links every provider once, and
 * inject sets the presenter field. The black-list model, the RefreshContract model and view, and
 * the presenter are DoubleCheck-cached, one of each per component instance. The nested providers
 * call AppComponent on each get and turn a null into a NullPointerException.
 */
package app.di;

import android.app.Application;

import app.contract.RefreshContract;
import app.inject.InformationBlackListViewModule;
import app.inject.InformationBlackListViewProviderFactory;
import app.inject2.InformationBlackListModelFactory;
import app.injection2.InformationBlackListPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.InformationBlackListModel;
import com.renvenia.yiping.mvp.presenter.InformationBlackListPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.InformationBlackListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InformationBlackListComponent implements InformationBlackListComponent2 {
    /**
     * Cached presenter, built on the first inject and reused by later inject calls on this
     * component.
     */
    private Provider<InformationBlackListPresenter> presenterProvider;

    /**
     * RefreshModel from the module, built with the cached InformationBlackListModel and cached
     * itself.
     */
    private Provider<RefreshContract.RefreshModel> presenterFactory;

    /**
     * RefreshView supplied by the module, cached; the presenter is created with it.
     */
    private Provider<RefreshContract.RefreshView> presenterInjector;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> httpProvider;

    private Provider<Gson> repositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<AppManager> appGatewayProvider;

    private Provider<IRepositoryManager> configProvider;

    /**
     * InformationBlackListModel built from the repository manager, Gson and Application providers.
     */
    private Provider<InformationBlackListModel> blackListModelProvider;

    /**
     * Only the builder calls this, once both arguments are known to be non-null.
     */
    private InformationBlackListComponent(InformationBlackListViewModule informationBlackListModuleParam, AppComponent appComponentParam) {
        initialize(informationBlackListModuleParam, appComponentParam);
    }

    public static InformationBlackListComponentBuilder builder() {
        return new InformationBlackListComponentBuilder();
    }

    /**
     * Factories keep the provider objects handed to them, so each field must be set before the
     * line that passes it. The method references on the presenter line evaluate their receivers at
     * once, so a field that is still null there throws NullPointerException immediately.
     */
    private void initialize(final InformationBlackListViewModule informationBlackListModuleParam, final AppComponent appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model factory reads the three AppComponent-backed providers assigned just above;
        // DoubleCheck makes its result a single instance.
        this.blackListModelProvider = DoubleCheck.provider(InformationBlackListModelFactory.create(configProvider, repositoryProvider, applicationProvider));
        // Fully qualified because it shares its simple name with the imported app.injection2
        // presenter factory used further down.
        this.presenterFactory = DoubleCheck.provider(app.inject.InformationBlackListPresenterFactory.create(informationBlackListModuleParam, blackListModelProvider));
        this.presenterInjector = DoubleCheck.provider(InformationBlackListViewProviderFactory.create(informationBlackListModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.httpProvider = new HttpProvider(appComponentParam);
        this.appGatewayProvider = new AppGatewayProvider(appComponentParam);
        // The first four arguments are passed as method references, which wrap each provider in a
        // new object that forwards get. The wrapped DoubleCheck caching still applies, so the
        // model and view stay single instances.
        this.presenterProvider = DoubleCheck.provider(InformationBlackListPresenterFactory.create(presenterFactory::get, presenterInjector::get, errorHandlerProvider::get, applicationProvider::get, httpProvider, appGatewayProvider));
    }

    /**
     * The first call creates the model, the contract objects and the presenter; later calls reuse
     * the cached presenter.
     */
    private InformationBlackListActivity injectActivity(InformationBlackListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(InformationBlackListActivity activity) {
        injectActivity(activity);
    }

    /**
     * Both setters must be called before build. A null argument throws NullPointerException, and a
     * missing input makes build throw IllegalStateException naming its class.
     */
    public static final class InformationBlackListComponentBuilder {
        private InformationBlackListViewModule informationBlackListModule;

        private AppComponent appComponent;

        private InformationBlackListComponentBuilder() {
        }

        public InformationBlackListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public InformationBlackListComponent2 build() {
            Preconditions.checkBuilderRequirement(informationBlackListModule, InformationBlackListViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new InformationBlackListComponent(informationBlackListModule, appComponent);
        }

        /**
         * The module is required; build checks it first.
         */
        public InformationBlackListComponentBuilder informationBlackListModule(InformationBlackListViewModule informationBlackListModule) {
            this.informationBlackListModule = Preconditions.checkNotNull(informationBlackListModule);
            return this;
        }
    }

    /**
     * Wraps appComponent.appManager(). A null result becomes a NullPointerException with this message
     * instead of an injected null.
     */
    public static class AppGatewayProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AppGatewayProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same check, for the ImageLoader from appComponent.imageLoader().
     */
    public static class HttpProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public HttpProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same check, for the RxErrorHandler from appComponent.rxErrorHandler().
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null check for the Application from appComponent.application(), which also feeds the
     * model factory.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null check for the Gson from appComponent.gson(), used only by the model factory here.
     */
    public static class RepositoryProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same null check for the IRepositoryManager, the first model factory argument.
     */
    public static class ConfigProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Not cached: each get asks AppComponent again.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
