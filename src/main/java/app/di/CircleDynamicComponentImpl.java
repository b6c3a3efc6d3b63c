/*
 * Wires a CircleDynamicFragment to a CircleDynamicPresenter through providers. Builder collects a
 * CircleDynamicModule and an a_2 app component, and build() passes both to the private
 * constructor, which runs initialize once. initialize wraps the app component's accessors in small
 * Provider classes. It then stacks DoubleCheck providers for the model, the two module-derived
 * contract objects and the presenter, each fed by providers assigned before it. inject reads the
 * presenter provider and stores the value in the fragment through BaseFragment_MembersInjector.
 * Caches belong to one component instance, so every build() starts with no presenter.
 */
package app.di;

import android.app.Application;

import app.circle.CircleDynamicFragment;
import app.contract.CircleDynamicContract;
import app.inject.CircleDynamicModule;
import app.inject.CircleDynamicPresenterFactory;
import app.inject.PageViewProviderFactory;
import app.inject2.CircleDynamicModelFactory;
import app.injection2.CircleDynamicPresenter_Factory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleDynamicModel;
import com.renvenia.yiping.mvp.presenter.CircleDynamicPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.a_2;

public final class CircleDynamicComponentImpl implements CircleDynamicComponent {

    /**
     * These six are pass-through wrappers around the app component: each get() asks it again and
     * rejects a null result.
     */
    private Provider<IRepositoryManager> configProvider;
    private Provider<Application> applicationProvider;
    private Provider<e_2> repositoryProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> serviceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Cached by DoubleCheck in initialize: the first get() builds the model and later calls return
     * that same object.
     */
    private Provider<CircleDynamicModel> modelProvider;
    /**
     * Holds the contract Model, made by CircleDynamicPresenterFactory from the module and the
     * cached model provider.
     */
    private Provider<CircleDynamicContract.Model> dataFactory;
    /**
     * Holds the contract View, taken from the module through PageViewProviderFactory with no
     * app-component input.
     */
    private Provider<CircleDynamicContract.View> dataSourceFactory;
    /**
     * The only provider inject reads; its factory is handed the six providers built before it.
     */
    private Provider<CircleDynamicPresenter> presenterProvider;

    /**
     * Reached only from Builder.build(), which has already checked that both arguments are
     * non-null.
     */
    private CircleDynamicComponentImpl(
            CircleDynamicModule circleDynamicModuleParam, a_2 appComponentParam) {

        initialize(circleDynamicModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory is given the provider fields as they stand at that call,
     * and a field not yet assigned would be passed as null. The config, repository and application
     * wrappers therefore come before the model. The error handler, image loader and service
     * wrappers come before the presenter.
     */
    private void initialize(
            final CircleDynamicModule circleDynamicModuleParam, final a_2 appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // dataFactory receives this cached provider rather than the bare factory, so each get() it
        // makes sees one model per component.
        this.modelProvider =
                DoubleCheck.provider(
                        CircleDynamicModelFactory.create(
                                this.configProvider, this.repositoryProvider, this.applicationProvider));
        this.dataFactory =
                DoubleCheck.provider(
                        CircleDynamicPresenterFactory.create(
                                circleDynamicModuleParam, this.modelProvider));
        this.dataSourceFactory =
                DoubleCheck.provider(PageViewProviderFactory.create(circleDynamicModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // The providers go in the order CircleDynamicPresenter_Factory.create takes them.
        // DoubleCheck keeps one presenter per component, shared by every fragment injected through
        // it.
        this.presenterProvider =
                DoubleCheck.provider(
                        CircleDynamicPresenter_Factory.create(
                                dataFactory,
                                dataSourceFactory,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                serviceProvider));
    }

    @Override
    public void inject(CircleDynamicFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Because presenterProvider caches its first value, injecting twice, or injecting two
     * fragments, sets the same presenter.
     */
    private CircleDynamicFragment injectFragment(CircleDynamicFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters may be called in any order and repeated; the last value wins.
     */
    public static final class Builder {

        private CircleDynamicModule module;
        private a_2 component;

        private Builder() {
        }

        /**
         * A null argument fails here with NullPointerException, before build() is reached.
         */
        public Builder appComponent(a_2 appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder circleDynamicModule(CircleDynamicModule circleDynamicModule) {
            this.module = Preconditions.checkNotNull(circleDynamicModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was never called.
         * Each call creates a fresh component with empty caches.
         */
        public CircleDynamicComponent build() {
            Preconditions.checkBuilderRequirement(module, CircleDynamicModule.class);
            Preconditions.checkBuilderRequirement(component, a_2.class);
            return new CircleDynamicComponentImpl(module, component);
        }
    }

    /**
     * Forwards each get() to appComponent.j() without caching. A null result throws
     * NullPointerException carrying the message below.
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
     * Same pattern over appComponent.d(): nothing is cached, and null becomes a
     * NullPointerException.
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
     * Same pattern over appComponent.f(), called anew on every get().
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
     * Same pattern over appComponent.h(), with the same null check.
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
     * Same pattern over appComponent.a(); no value is kept between calls.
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
     * Same pattern over appComponent.g(), rejecting null on each call.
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
