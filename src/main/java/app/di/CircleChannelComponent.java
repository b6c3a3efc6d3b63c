/*
 * Wires the object graph for CircleChannelActivity. The builder collects a CircleChannelModule and
 * an AppComponent, and the private constructor runs initialize once to link every provider. inject
 * then gives the activity its presenter and adapter. App-wide objects are fetched from
 * AppComponent on every request through the nested provider classes. The model, contract objects,
 * adapter, request and presenter are wrapped in DoubleCheck, so each is created at most once per
 * component instance.
 */
package app.di;

import android.app.Application;

import adapter.CircleChannelAdapter;
import app.circle.inject.CircleChannelActivityMembersInjector;
import app.contract.ScreenContract;
import app.inject.CircleChannelModule;
import app.inject.NoticePresenterViewFactory;
import app.inject.ProvideChannelStateFactory;
import app.inject.UserCircleListReqFactory;
import app.inject2.CircleChannelModelFactory;
import app.injection2.CircleChannelPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleChannelModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import com.renvenia.yiping.mvp.presenter.CircleChannelPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleChannelActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleChannelComponent implements CircleChannelComponent2 {
    /**
     * Cached presenter, built on the first get from the providers below; every later inject on
     * this component receives the same instance.
     */
    private Provider<CircleChannelPresenter> presenterProvider;

    private Provider<CircleChannelModel> circleChannelModelProvider;

    private Provider<ImageLoader> httpProvider;

    /**
     * Cached CircleChannelAdapter from the module; the presenter and the activity's adapter field
     * both get this one instance.
     */
    private Provider<CircleChannelAdapter> imageLoaderProvider;

    private Provider<UserCircleListReq> requestProvider;

    /**
     * ScreenModel obtained from the module using the cached CircleChannelModel, then cached
     * itself.
     */
    private Provider<ScreenContract.ScreenModel> presenterFactory;

    /**
     * ScreenView from the module, cached; it is the view the presenter is created with.
     */
    private Provider<ScreenContract.ScreenView> presenterInjector;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<Gson> repositoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<AppManager> appGatewayProvider;

    private Provider<IRepositoryManager> configProvider;

    /**
     * Only the builder calls this, and only after it has checked both arguments.
     */
    private CircleChannelComponent(CircleChannelModule circleChannelModuleParam, AppComponent appComponentParam) {
        initialize(circleChannelModuleParam, appComponentParam);
    }

    public static CircleChannelComponentBuilder builder() {
        return new CircleChannelComponentBuilder();
    }

    /**
     * Each factory keeps the provider objects it is handed, so a field must be assigned before any
     * line that passes it on. If the presenterProvider line were moved up, the presenter factory
     * would receive null providers. Nothing is built here; objects appear on the first get.
     */
    private void initialize(final CircleChannelModule circleChannelModuleParam, final AppComponent appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.circleChannelModelProvider = DoubleCheck.provider(CircleChannelModelFactory.create(configProvider, repositoryProvider, applicationProvider));
        // This is app.inject.CircleChannelModelFactory, a different class from the imported
        // app.inject2 one on the line above; it asks the module for the ScreenModel.
        this.presenterFactory = DoubleCheck.provider(app.inject.CircleChannelModelFactory.create(circleChannelModuleParam, circleChannelModelProvider));
        this.presenterInjector = DoubleCheck.provider(NoticePresenterViewFactory.create(circleChannelModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.httpProvider = new HttpProvider(appComponentParam);
        this.appGatewayProvider = new AppGatewayProvider(appComponentParam);
        this.imageLoaderProvider = DoubleCheck.provider(ProvideChannelStateFactory.create(circleChannelModuleParam));
        this.requestProvider = DoubleCheck.provider(UserCircleListReqFactory.create(circleChannelModuleParam));
        // On its first get the presenter receives the cached model, view, adapter and request,
        // along with the error handler, Application, ImageLoader and AppManager taken from
        // AppComponent.
        this.presenterProvider = DoubleCheck.provider(CircleChannelPresenterFactory.create(presenterFactory, presenterInjector, errorHandlerProvider, applicationProvider, httpProvider, appGatewayProvider, imageLoaderProvider, requestProvider));
    }

    /**
     * The first call triggers creation of the whole graph. Because imageLoaderProvider is a
     * DoubleCheck, the adapter set here is the same object the presenter was built with.
     */
    private CircleChannelActivity injectActivity(CircleChannelActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        CircleChannelActivityMembersInjector.injectAdapter(instance, imageLoaderProvider.get());

        return instance;
    }

    @Override
    public void inject(CircleChannelActivity activity) {
        injectActivity(activity);
    }

    /**
     * Both setters must be called before build. A null argument throws NullPointerException at
     * once, and build throws IllegalStateException naming any input that was never set. Calling a
     * setter twice keeps the last value.
     */
    public static final class CircleChannelComponentBuilder {
        private CircleChannelModule circleChannelModule;

        private AppComponent appComponent;

        private CircleChannelComponentBuilder() {
        }

        public CircleChannelComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CircleChannelComponent2 build() {
            Preconditions.checkBuilderRequirement(circleChannelModule, CircleChannelModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CircleChannelComponent(circleChannelModule, appComponent);
        }

        public CircleChannelComponentBuilder circleChannelModule(CircleChannelModule circleChannelModule) {
            this.circleChannelModule = Preconditions.checkNotNull(circleChannelModule);
            return this;
        }
    }

    /**
     * Asks AppComponent for the AppManager on each get, with no caching; a null result throws
     * NullPointerException with the message below instead of being injected.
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
     * Same pattern for the ImageLoader from appComponent.imageLoader().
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
     * Same pattern for the RxErrorHandler.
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
     * Same pattern for the Application, one of the three model factory inputs.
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
     * Same pattern for Gson, also fed to the model factory.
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
     * Same pattern for the IRepositoryManager, the first model factory input.
     */
    public static class ConfigProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
