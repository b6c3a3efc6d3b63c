/*
 * Assembles the presenter for MainActivity and injects it. Builder.build() requires a MainModule
 * and an a_2 app component and passes both to the constructor, which assigns all providers in one
 * initialize call. App-component accessors are exposed through non-caching Provider wrappers. The
 * model, the module-derived Model and View, and the presenter are each wrapped in DoubleCheck, so
 * each value is created once per component. inject reads the presenter provider and hands the
 * value to BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.MainContract;
import app.inject.MainModule;
import app.inject.MainPresenterFactory;
import app.inject.ViewProviderFactory3;
import app.inject2.MainModelFactory;
import app.injection2.MainPresenter_Factory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.MainModel;
import com.renvenia.yiping.mvp.presenter.MainPresenter;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.a_2;

/**
 * 首页 view  component implement
 */
public final class MainComponentImpl implements MainActivityComponent {

    /**
     * Non-caching wrappers over the app component; every get() asks it again and throws on null.
     */
    private Provider<IRepositoryManager> configProvider;
    private Provider<Application> applicationProvider;
    private Provider<e_2> repositoryProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> serviceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Created once per component by DoubleCheck, from the config and application providers plus a
     * gson lambda.
     */
    private Provider<MainModel> modelProvider;
    /**
     * Holds the contract Model from MainPresenterFactory, built from the module and the cached
     * model provider.
     */
    private Provider<MainContract.Model> dataFactory;
    /**
     * Holds the contract View, taken from the module by ViewProviderFactory3; it needs no
     * app-component input.
     */
    private Provider<MainContract.View> dataSourceFactory;
    /**
     * Cached presenter; inject reads only this field.
     */
    private Provider<MainPresenter> presenterProvider;

    /**
     * Private, so it is reached only from Builder.build() after both inputs are checked.
     */
    private MainComponentImpl(
            MainModule mainModuleParam, a_2 appComponentParam) {

        initialize(mainModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories receive provider fields by value at the moment they are created, so each wrapper
     * is assigned before the factory that takes it. Config, repository and application come first;
     * the error handler, image loader and service wrappers come just before the presenter.
     */
    private void initialize(
            final MainModule mainModuleParam, final a_2 appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The lambda defers the repository lookup. Each invocation reads repositoryProvider, asks
        // the app component through it and returns gson() of that result, so a null there surfaces
        // only when the lambda is invoked, not here.
        this.modelProvider =
                DoubleCheck.provider(
                        MainModelFactory.create(
                                this.configProvider, () -> this.repositoryProvider.get().gson(), this.applicationProvider));
        this.dataFactory =
                DoubleCheck.provider(
                        MainPresenterFactory.create(
                                mainModuleParam, this.modelProvider));
        this.dataSourceFactory =
                DoubleCheck.provider(ViewProviderFactory3.create(mainModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // Fields are passed directly, so the DoubleCheck ones keep their caching. The argument
        // order follows MainPresenter_Factory.create.
        this.presenterProvider =
                DoubleCheck.provider(
                        MainPresenter_Factory.create(
                                dataFactory,
                                dataSourceFactory,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                serviceProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        injectActivity(activity);
    }

    private MainActivity injectActivity(MainActivity instance) {
        // BaseActivity_MembersInjector.injectMPresenter receives the activity and the cached presenter, and repeated injections pass the
        // same presenter.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    /**
     * Gathers the module and app component; a setter called twice keeps the later value.
     */
    public static final class Builder {

        private MainModule module;
        private a_2 component;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException immediately.
         */
        public Builder appComponent(a_2 appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected here rather than in build().
         */
        public Builder mainModule(MainModule mainModule) {
            this.module = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever input was never set. Each call yields a
         * new component with fresh caches, and so a new presenter.
         */
        public MainActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, MainModule.class);
            Preconditions.checkBuilderRequirement(component, a_2.class);
            return new MainComponentImpl(module, component);
        }
    }

    /**
     * Forwards each get() to appComponent.j() and caches nothing. A null result throws
     * NullPointerException with the message below.
     */
    public static class ConfigProvider implements Provider<IRepositoryManager> {

        private final a_2 appComponent;

        public ConfigProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding over appComponent.d(), null-checked on each call.
     */
    public static class ApplicationProvider implements Provider<Application> {

        private final a_2 appComponent;

        public ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding over appComponent.f(); the gson lambda reaches it through
     * repositoryProvider.
     */
    public static class RepositoryProvider implements Provider<e_2> {

        private final a_2 appComponent;

        public RepositoryProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding over appComponent.h(), null-checked each time.
     */
    public static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final a_2 appComponent;

        public ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding over appComponent.a(), null-checked each time.
     */
    public static class ServiceProvider implements Provider<AppManager> {

        private final a_2 appComponent;

        public ServiceProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding over appComponent.g(), null-checked each time.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final a_2 appComponent;

        public ErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
