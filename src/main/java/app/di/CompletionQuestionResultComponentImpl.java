/*
 * Builds and injects the presenter for CompletionQuestionResultActivity. A Builder collects a
 * CompletionQuestionModule and the a_2 app component, and build() passes them to the constructor,
 * whose single initialize call assigns every provider. The app component's accessors are wrapped
 * in non-caching Provider classes. DoubleCheck caches sit on the model, the two module-derived
 * contract objects and the presenter. inject fetches the cached presenter and stores it on the
 * activity through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.CompletionQuestionResultContract;
import app.inject.CompletionQuestionModule;
import app.inject.CompletionQuestionPresenterFactory;
import app.inject.ProvidedViewFactory;
import app.inject2.CompletionQuestionResultModelFactory;
import app.injection2.CompletionQuestionResultPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CompletionQuestionResultModel;
import com.renvenia.yiping.mvp.presenter.CompletionQuestionResultPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionResultActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.a_2;

/**
 * 答题结果 view  component implement
 */
public final class CompletionQuestionResultComponentImpl implements CompletionQuestionResultComponent {

    /**
     * Pass-through providers over the app component; each get() calls it again and rejects null.
     */
    private Provider<IRepositoryManager> configProvider;
    private Provider<Application> applicationProvider;
    private Provider<e_2> repositoryProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> serviceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Cached per component by DoubleCheck: the first get() builds it, and later calls return the
     * same object.
     */
    private Provider<CompletionQuestionResultModel> modelProvider;
    /**
     * Holds the contract's CompletionQuestionResultView, produced by
     * CompletionQuestionPresenterFactory from the module and the cached model.
     */
    private Provider<CompletionQuestionResultContract.CompletionQuestionResultView> dataFactory;
    /**
     * Holds the contract's CompletionQuestionResultRepository, taken from the module by
     * ProvidedViewFactory without any app-component input.
     */
    private Provider<CompletionQuestionResultContract.CompletionQuestionResultRepository> dataSourceFactory;
    /**
     * The only provider inject reads. It is cached, so every activity injected by one component
     * gets one shared presenter.
     */
    private Provider<CompletionQuestionResultPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after checking both inputs.
     */
    private CompletionQuestionResultComponentImpl(
            CompletionQuestionModule completionQuestionResultModuleParam, a_2 appComponentParam) {

        initialize(completionQuestionResultModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields as they stand when it is created, so wrappers are
     * assigned before the factories that take them. Config and application come before the model;
     * the error handler, image loader and service wrappers come before the presenter.
     */
    private void initialize(
            final CompletionQuestionModule completionQuestionResultModuleParam, final a_2 appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model factory gets a lambda instead of repositoryProvider itself. Each time the
        // lambda is invoked, it reads the field, calls repositoryProvider.get() (which asks
        // appComponent.f()) and returns gson() of that result. That lookup and its null check
        // therefore run at that moment, not during initialize.
        this.modelProvider =
                DoubleCheck.provider(
                        CompletionQuestionResultModelFactory.create(
                                this.configProvider, () -> this.repositoryProvider.get().gson(), this.applicationProvider));
        this.dataFactory =
                DoubleCheck.provider(
                        CompletionQuestionPresenterFactory.create(
                                completionQuestionResultModuleParam, this.modelProvider));
        this.dataSourceFactory =
                DoubleCheck.provider(ProvidedViewFactory.create(completionQuestionResultModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // Method references such as dataFactory::get create new Provider objects that forward to
        // the cached fields, so the caching still holds. Java resolves each receiver right here
        // and throws NullPointerException if it is null, which is another reason these fields are
        // set above.
        this.presenterProvider =
                DoubleCheck.provider(
                        CompletionQuestionResultPresenterFactory.create(
                                dataFactory::get,
                                dataSourceFactory::get,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider::get,
                                serviceProvider::get));
    }

    @Override
    public void inject(CompletionQuestionResultActivity activity) {
        injectActivity(activity);
    }

    /**
     * presenterProvider caches its first result, so repeated injections, or several activities
     * injected by one component, all receive the same presenter.
     */
    private CompletionQuestionResultActivity injectActivity(CompletionQuestionResultActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build(); setters can be called in any order.
     */
    public static final class Builder {

        private CompletionQuestionModule module;
        private a_2 component;

        private Builder() {
        }

        /**
         * Null fails here with NullPointerException rather than later in build().
         */
        public Builder appComponent(a_2 appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A second call replaces the earlier module; null is rejected immediately.
         */
        public Builder completionQuestionResultModule(CompletionQuestionModule completionQuestionResultModule) {
            this.module = Preconditions.checkNotNull(completionQuestionResultModule);
            return this;
        }

        /**
         * Throws IllegalStateException if either input was never set. Every call returns a new
         * component whose DoubleCheck caches start empty.
         */
        public CompletionQuestionResultComponent build() {
            Preconditions.checkBuilderRequirement(module, CompletionQuestionModule.class);
            Preconditions.checkBuilderRequirement(component, a_2.class);
            return new CompletionQuestionResultComponentImpl(module, component);
        }
    }

    /**
     * Forwards every get() to appComponent.j() with no caching of its own. A null result throws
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
     * Same forwarding over appComponent.d(), checked for null on each call.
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
     * Same forwarding over appComponent.f(); the gson lambda in initialize reaches the app
     * component through this wrapper.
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
     * Same forwarding over appComponent.h(), with no value kept between calls.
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
     * Same forwarding over appComponent.a(), rejecting null each time.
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
     * Same forwarding over appComponent.g(), rejecting null each time.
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
