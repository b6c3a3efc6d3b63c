/*
 * Wires the dependencies of SearchActivity from a SearchModule and an AppComponent, then injects
 * only the activity's presenter. The Builder enforces both inputs and initialize connects
 * providers without creating the model or presenter. AppComponent services arrive through uncached
 * adapters that reject null. The model, both search contracts and the presenter are
 * DoubleCheck-cached, so the first inject builds them and later gets on this component reuse them.
 */
package app.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.model.SearchModel;
import com.renvenia.yiping.mvp.presenter.SearchPresenter;
import com.renvenia.yiping.mvp.ui.activity.SearchActivity;
import component.AppComponent;
import app.contract.SearchContract;
import gson.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.inject2.SearchModelFactory;
import app.inject.SearchModule;
import app.inject.SearchPresenterFactory;
import app.inject.SearchViewFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that injects the presenter into {@link SearchActivity}.
 */
public final class SearchComponentImpl implements SearchComponent {
    /**
     * Each field is assigned exactly once in initialize; only the DoubleCheck-wrapped ones keep an
     * instance between gets.
     */
    private Provider<AppManager> accountProvider;
    private Provider<Application> applicationProvider;
    private Provider<Gson> dataServiceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> shareProvider;
    private Provider<SearchModel> searchModel;
    private Provider<SearchPresenter> searchPresenterProvider;
    private Provider<SearchContract.SearchModel2> searchInteractorFactory;
    private Provider<SearchContract.SearchView2> searchInteractorProvider;
    private Provider<IRepositoryManager> userServiceProvider;

    /**
     * Both searchModule and appComponent must be given to the returned Builder before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The AppComponent adapters are assigned before they are referenced: dataServiceProvider::get
     * and applicationProvider::get evaluate their receivers at once, so creating them in a later
     * order would throw NullPointerException here.
     */
    private void initialize(final SearchModule searchModule, final AppComponent appComponent2) {
        this.userServiceProvider = new UserServiceProvider(appComponent2);
        this.dataServiceProvider = new DataServiceProvider(appComponent2);
        // A local copy is used in the model wiring; it is the same instance as the field.
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent2);
        this.applicationProvider = applicationProvider;
        // searchModel is assigned inside the argument, so the field and SearchPresenterFactory
        // share one cached model provider. The repository manager adapter is passed directly,
        // while Gson and application go through method references that forward each get.
        this.searchInteractorFactory = DoubleCheck.provider(SearchPresenterFactory.create(searchModule, this.searchModel = DoubleCheck.provider(SearchModelFactory.create(userServiceProvider, dataServiceProvider::get, applicationProvider::get))));
        // The view contract comes from the module and is cached once per component.
        this.searchInteractorProvider = DoubleCheck.provider(SearchViewFactory.create(searchModule));
        // Uncached adapters; every get re-queries the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent2);
        this.shareProvider = new ShareProvider(appComponent2);
        this.accountProvider = new AccountProvider(appComponent2);
        // app.injection2.SearchPresenterFactory is fully qualified because the imported
        // SearchPresenterFactory from app.inject names a different class used above. Inputs run
        // model contract, view contract, error handler, application, image loader, app manager;
        // DoubleCheck gives one presenter per component.
        this.searchPresenterProvider = DoubleCheck.provider(app.injection2.SearchPresenterFactory.create(this.searchInteractorFactory, this.searchInteractorProvider, this.errorHandlerProvider, this.applicationProvider, shareProvider::get, accountProvider::get));
    }

    /**
     * The first presenter get here constructs the model and both contracts through their cached
     * providers.
     */
    private SearchActivity injectActivity(SearchActivity searchActivity) {
        BaseActivity_MembersInjector.injectMPresenter(searchActivity, this.searchPresenterProvider.get());
        return searchActivity;
    }

    /**
     * Injecting again through the same component supplies the same cached presenter.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
        injectActivity(searchActivity);
    }

    /**
     * Private, so only Builder.build, after checking both inputs, creates instances.
     */
    private SearchComponentImpl(SearchModule searchModule, AppComponent appComponent2) {
        initialize(searchModule, appComponent2);
    }

    /**
     * Setters fail fast with NullPointerException on null and return this for chaining.
     */
    public static final class Builder {
        private SearchModule searchModuleParam;
        private AppComponent appComponentParam;

        private Builder() {
        }

        public Builder searchModule(SearchModule searchModule) {
            this.searchModuleParam = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponentParam = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class when an input is missing; separate builds
         * yield separate caches and presenters.
         */
        public SearchComponent build() {
            Preconditions.checkBuilderRequirement(this.searchModuleParam, SearchModule.class);
            Preconditions.checkBuilderRequirement(this.appComponentParam, AppComponent.class);
            return new SearchComponentImpl(this.searchModuleParam, this.appComponentParam);
        }
    }

    /**
     * Reads repositoryManager from the AppComponent on every get and rejects null.
     */
    public static class UserServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public UserServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Gson instance from the AppComponent on every get and rejects null.
     */
    public static class DataServiceProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        public DataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads application from the AppComponent on every get and rejects null.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads rxErrorHandler from the AppComponent on every get and rejects null.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads imageLoader from the AppComponent on every get and rejects null.
     */
    public static class ShareProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public ShareProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads appManager from the AppComponent on every get and rejects null.
     */
    public static class AccountProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AccountProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
