/*
 * Supplies InvestActivity with its presenter through a hand-built component in the shape Dagger
 * generates. The builder takes an InvestModule and an AppComponent2, and the private constructor
 * wires all providers in initialize. inject then sets the presenter on the activity. App-wide
 * services pass through adapter providers that query AppComponent2 on each call. The model,
 * Contract.Model, view and presenter are wrapped in DoubleCheck, so each exists once per component
 * instance. The presenter depends on every other provider, so it is wired last.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.renvenia.yiping.mvp.model.InvestModel;
import com.renvenia.yiping.mvp.presenter.InvestPresenter;
import com.renvenia.yiping.mvp.ui.activity.wallet.InvestActivity;

import app.contract.InvestContract;
import app.inject.InvestModule;
import app.inject.ProfilePresenterFactory;
import app.inject.ProvideInvestPresenterFactory;
import app.inject2.InvestModelFactory;
import app.injection2.InvestPresenterFactory;
import json.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import base.PresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import component.AppComponent2;
import dagger.internal.DoubleCheck;

/**
 * All ten provider fields are assigned in initialize before any inject call can run.
 */
public final class InvestComponent implements InvestActivityComponent {
    private Provider<RepositoryManager> repositoryProvider;

    private Provider<InvestModel> modelProvider;

    private Provider<AppManager> configProvider;

    private Provider<InvestPresenter> presenterProvider;

    private Provider<ImageLoader> cacheProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> dataProvider;

    private Provider<InvestContract.Model> modelFactoryProvider;

    private Provider<InvestContract.View2> viewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private InvestComponent(InvestModule investModuleParam, AppComponent2 appComponentParam) {
        initialize(investModuleParam, appComponentParam);
    }

    public static InvestComponentBuilder builder() {
        return new InvestComponentBuilder();
    }

    /**
     * investModule and appComponent must both be set. The setters throw NullPointerException on
     * null, and build() throws IllegalStateException if either was skipped.
     */
    public static final class InvestComponentBuilder {
        private InvestModule investModule;

        private AppComponent2 appComponent;

        private InvestComponentBuilder() {
        }

        public InvestComponentBuilder investModule(InvestModule investModule) {
            this.investModule = checkNotNull(investModule);
            return this;
        }

        public InvestComponentBuilder appComponent(AppComponent2 appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the InvestActivityComponent interface type to the caller.
         */
        public InvestActivityComponent build() {
            checkBuilderRequirement(investModule, InvestModule.class);
            checkBuilderRequirement(appComponent, AppComponent2.class);
            return new InvestComponent(investModule, appComponent);
        }
    }

    /**
     * The model's lambdas look up their fields lazily, but lines that pass a provider field
     * directly capture its current value, so each such field must already be assigned when it is
     * passed.
     */
    private void initialize(final InvestModule investModuleParam, final AppComponent2 appComponentParam) {
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.dataProvider = new DataProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The shared services are read from AppComponent2 only when DoubleCheck first builds the
        // model, not here.
        this.modelProvider = DoubleCheck.provider(InvestModelFactory.create(() -> repositoryProvider.get(), () -> dataProvider.get(), () -> applicationProvider.get()));
        // ProvideInvestPresenterFactory combines the module with the cached model to give the
        // Contract.Model binding.
        this.modelFactoryProvider = DoubleCheck.provider(ProvideInvestPresenterFactory.create(investModuleParam, modelProvider));
        // ProfilePresenterFactory, fed only by the module, supplies the View2 binding.
        this.viewProvider = DoubleCheck.provider(ProfilePresenterFactory.create(investModuleParam));
        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new CacheProvider(appComponentParam);
        this.configProvider = new AppConfigProvider(appComponentParam);
        // Every argument is a field assigned above. Because the result is a DoubleCheck, one
        // presenter serves every activity injected by this component.
        this.presenterProvider = DoubleCheck.provider(InvestPresenterFactory.create(modelFactoryProvider, viewProvider, errorHandlerProvider, applicationProvider, cacheProvider, configProvider));
    }

    @Override
    public void inject(InvestActivity investActivity) {
        injectActivity(investActivity);
    }

    /**
     * Only the presenter is injected. Calling get() here triggers the whole chain of model and
     * view construction on first use.
     */
    private InvestActivity injectActivity(InvestActivity instance) {
        PresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Not cached: each get() calls AppComponent2 again, and a null answer raises
     * NullPointerException with the message below. The other adapters repeat this for their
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
     * Supplies the ImageLoader, stored in the field named cacheProvider.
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
     * Supplies the AppManager, stored in the field named configProvider.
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
