/*
 * Builds the object graph that gives a LoginRegActivity its LoginRegPresenter. The Builder
 * requires a LoginRegPresenterModule and an AppComponent2. initialize turns app-wide objects into
 * adapter providers, builds a memoized LoginRegModel from them, derives memoized Model and View
 * contract bindings through the module, and combines those into a memoized presenter. inject
 * passes the presenter to the activity with PresenterInjector. The whole chain is built on the
 * first inject call and reused afterwards on the same component.
 */
package app.di;

import android.app.Application;

import app.contract.LoginRegContract;
import app.inject.LoginRegPresenterFactory;
import app.inject.LoginRegPresenterModule;
import app.inject.ProvideLoginRegViewFactory;
import app.inject2.LoginRegModelFactory;

import com.renvenia.yiping.mvp.model.LoginRegModel;
import com.renvenia.yiping.mvp.presenter.LoginRegPresenter;
import com.renvenia.yiping.mvp.ui.activity.account.LoginRegActivity;

import component.AppComponent2;



import injector.PresenterInjector;



import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginRegComponent implements LoginRegActivityComponent
{
    /**
     * Not memoized: each get on these six adapters calls AppComponent2 and rejects a null result.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheProvider;

    private Provider<Gson> apiServiceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<AppManager> configProvider;

    /**
     * Memoized model, turned into the LoginRegContract.Model binding by presenterFactoryA.
     */
    private Provider<LoginRegModel> loginRegModel;

    private Provider<LoginRegContract.Model> presenterFactoryA;

    /**
     * Comes from the module alone and is the View side of the contract handed to the presenter.
     */
    private Provider<LoginRegContract.View> presenterFactoryB;

    private Provider<LoginRegPresenter> loginRegPresenter;

    /**
     * Both setters are required before build, in either order.
     */
    public static final class Builder
    {
        private LoginRegPresenterModule loginRegModule;

        private AppComponent2 appComponent;

        private Builder()
        {
        }

        /**
         * Throws an IllegalStateException naming the missing class when a setter was skipped, so
         * the constructor only ever sees non-null inputs.
         */
        public LoginRegActivityComponent build()
        {
            Preconditions.checkBuilderRequirement(loginRegModule, LoginRegPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerLoginRegComponent(loginRegModule,
                appComponent);
        }

        /**
         * Rejects null immediately with a NullPointerException.
         */
        public Builder loginRegModule(LoginRegPresenterModule loginRegModule)
        {
            this.loginRegModule = Preconditions.checkNotNull(loginRegModule);
            return this;
        }

        /**
         * Every application-level object of this component is read through this instance, so null
         * is refused here.
         */
        public Builder appComponent(AppComponent2 appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Only Builder.build calls this, after checking both inputs.
     */
    private DaggerLoginRegComponent(LoginRegPresenterModule loginRegModuleParam,
        AppComponent2 appComponentParam)
    {
        initialize(loginRegModuleParam, appComponentParam);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Each provider field is assigned before it is passed to a factory, because the factories
     * receive the Provider reference, and an unset field would still be null. The model needs the
     * three adapters set just above.
     */
    private void initialize(final LoginRegPresenterModule loginRegModuleParam,
        final AppComponent2 appComponentParam)
    {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Scoped bindings are wrapped so each instance is created only once.
        this.loginRegModel =
            DoubleCheck.provider(LoginRegModelFactory.create((javax.inject.Provider) repositoryManagerProvider, apiServiceProvider,
            applicationProvider));
        // This LoginRegPresenterFactory is the imported app.inject one, which combines the module
        // with the model.
        this.presenterFactoryA =
            DoubleCheck.provider(LoginRegPresenterFactory.create(loginRegModuleParam,
            loginRegModel));
        this.presenterFactoryB =
            DoubleCheck.provider(ProvideLoginRegViewFactory.create(loginRegModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new CacheProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // The fully qualified name selects app.injection2.LoginRegPresenterFactory, because the
        // imported app.inject class has the same simple name. Memoized, so repeated inject calls
        // on one component share a single presenter.
        this.loginRegPresenter =
            DoubleCheck.provider(app.injection2.LoginRegPresenterFactory.create(presenterFactoryA,
            presenterFactoryB, errorHandlerProvider, applicationProvider, cacheProvider,
            configProvider));
    }

    /**
     * loginRegPresenter.get() first builds the model, both bindings and the presenter, then later
     * calls reuse them. The same activity is returned.
     */
    private LoginRegActivity injectLoginRegActivity(LoginRegActivity instance)
    {
        PresenterInjector.injectPresenter(instance, loginRegPresenter.get());
        return instance;
    }

    @Override
    public void inject(LoginRegActivity activity)
    {
        injectLoginRegActivity(activity);
    }

    /**
     * Returns the AppManager from AppComponent2 and throws a NullPointerException with the message
     * below if it is null.
     */
    public static class ConfigProvider implements Provider<AppManager>
    {
        private final AppComponent2 appComponent;

        public ConfigProvider(AppComponent2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get()
        {
            return Preconditions.checkNotNull(appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader, the fifth argument of the presenter factory, checked on each call.
     */
    public static class CacheProvider implements Provider<ImageLoader>
    {
        private final AppComponent2 appComponent;

        public CacheProvider(AppComponent2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get()
        {
            return Preconditions.checkNotNull(appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler that the presenter factory takes third, rejecting null.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler>
    {
        private final AppComponent2 appComponent;

        public ErrorHandlerProvider(AppComponent2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get()
        {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the model factory and the presenter factory; each get calls AppComponent2
     * again.
     */
    public static class ApplicationProvider implements Provider<Application>
    {
        private final AppComponent2 appComponent;

        public ApplicationProvider(AppComponent2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public Application get()
        {
            return Preconditions.checkNotNull(appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson instance that the model factory takes second.
     */
    public static class ApiServiceProvider implements Provider<Gson>
    {
        private final AppComponent2 appComponent;

        public ApiServiceProvider(AppComponent2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get()
        {
            return Preconditions.checkNotNull(appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RepositoryManager that the model factory takes first.
     */
    public static class RepositoryManagerProvider implements Provider<RepositoryManager>
    {
        private final AppComponent2 appComponent;

        public RepositoryManagerProvider(AppComponent2 appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get()
        {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
        }
    }
}
