/*
 * Creates the presenter behind TransactionActivity and injects it. Builder.build() demands a
 * TransactionModule and an a_2 app component, and the constructor assigns every provider in
 * initialize. App-component accessors are wrapped in non-caching Provider classes. The model, the
 * two module-derived contract objects and the presenter are each cached with DoubleCheck. The
 * presenter factory reaches the contract objects through lambdas that cast them to TransactionView
 * and TransactionRepository. inject pulls the cached presenter and stores it on the activity
 * through BaseActivity_MembersInjector.
 */
package app.di;

import android.app.Application;

import app.contract.TransactionContract;
import app.inject.TransactionModule;
import app.inject.TransactionPresenterFactory;
import app.inject.TransactionViewFactory;
import app.inject2.TransactionModelFactory;
import app.injection2.TransactionPresenterInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.TransactionModel;
import com.renvenia.yiping.mvp.presenter.TransactionPresenter;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.a_2;

/**
 * 钱包 交易记录 component implement
 */
public final class TransactionComponentImpl implements TransactionActivityComponent {

    /**
     * Pass-through wrappers over the app component; every get() asks it again and rejects null.
     */
    private Provider<IRepositoryManager> configProvider;
    private Provider<Application> applicationProvider;
    private Provider<e_2> repositoryProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> serviceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * Built once per component through DoubleCheck, then reused by every later get().
     */
    private Provider<TransactionModel> modelProvider;
    /**
     * Typed as TransactionContract.Model and built by TransactionPresenterFactory from the module
     * and the model provider.
     */
    private Provider<TransactionContract.Model> dataFactory;
    /**
     * Typed as TransactionContract.View and supplied by the module through TransactionViewFactory.
     */
    private Provider<TransactionContract.View> dataSourceFactory;
    /**
     * Cached presenter and the only provider inject reads.
     */
    private Provider<TransactionPresenter> presenterProvider;

    /**
     * Private, so it is used only by Builder.build() once both inputs are checked.
     */
    private TransactionComponentImpl(
            TransactionModule transactionModuleParam, a_2 appComponentParam) {
        initialize(transactionModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wrappers are assigned before the factories that capture them, because a provider field still
     * null at creation would be handed on as null or, for a method reference, throw at once.
     */
    private void initialize(
            final TransactionModule transactionModuleParam, final a_2 appComponentParam) {
        this.configProvider = new ConfigProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The lambda reads repositoryProvider only when invoked, then returns gson() of the app
        // component's repository, so that lookup and its null check happen at that time rather
        // than here.
        this.modelProvider =
                DoubleCheck.provider(
                        TransactionModelFactory.create(
                                this.configProvider, () -> this.repositoryProvider.get().gson(), this.applicationProvider));
        // this.modelProvider::get resolves modelProvider right away, so it must already be
        // assigned, as the line above ensures. The reference forwards to the cached provider, so
        // the model is still built once.
        this.dataFactory =
                DoubleCheck.provider(
                        TransactionPresenterFactory.create(
                                transactionModuleParam, this.modelProvider::get));
        this.dataSourceFactory =
                DoubleCheck.provider(TransactionViewFactory.create(transactionModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.serviceProvider = new ServiceProvider(appComponentParam);
        // The first two lambdas read dataFactory and dataSourceFactory when called and cast the
        // results, so a ClassCastException could occur only at that call, if the object does not
        // also implement TransactionView or TransactionRepository. The four method references
        // resolve their receivers immediately, so those fields must be assigned above.
        this.presenterProvider =
                DoubleCheck.provider(
                        TransactionPresenterInjector.create(
                                () -> (TransactionContract.TransactionView) dataFactory.get(),
                                () -> (TransactionContract.TransactionRepository) dataSourceFactory.get(),
                                errorHandlerProvider::get,
                                applicationProvider::get,
                                imageLoaderProvider::get,
                                serviceProvider::get));
    }

    @Override
    public void inject(TransactionActivity activity) {
        injectActivity(activity);
    }

    /**
     * Because presenterProvider caches, every activity injected by this component receives the
     * same presenter.
     */
    private TransactionActivity injectActivity(TransactionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; setters work in any order, and a repeated call replaces
     * the value.
     */
    public static final class Builder {

        private TransactionModule module;
        private a_2 component;

        private Builder() {
        }

        /**
         * Null throws NullPointerException here, before build().
         */
        public Builder appComponent(a_2 appComponent) {
            this.component = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected immediately; a later call overwrites the module.
         */
        public Builder transactionModule(TransactionModule transactionModule) {
            this.module = Preconditions.checkNotNull(transactionModule);
            return this;
        }

        /**
         * Throws IllegalStateException if either input is missing. Each call builds a new
         * component whose caches start empty.
         */
        public TransactionActivityComponent build() {
            Preconditions.checkBuilderRequirement(module, TransactionModule.class);
            Preconditions.checkBuilderRequirement(component, a_2.class);
            return new TransactionComponentImpl(module, component);
        }
    }

    /**
     * Forwards every get() to appComponent.j() with no caching. A null result throws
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
     * Same forwarding over appComponent.f(); the gson lambda in initialize goes through this
     * wrapper.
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
     * Same forwarding over appComponent.h(), null-checked on each call.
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
     * Same forwarding over appComponent.a(), null-checked on each call.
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
     * Same forwarding over appComponent.g(), null-checked on each call.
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
