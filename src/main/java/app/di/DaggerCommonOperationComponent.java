/*
 * Builds the object graph that gives a CommonOperationFragment its CommonOperationPresenter. The
 * Builder requires a CommonOperationModule and an AppComponent2. initialize then chains adapter
 * providers over AppComponent2 into a memoized model, two memoized OperationContract bindings from
 * the module, and a memoized presenter. Several factory arguments are lambdas that read the
 * provider fields when get is called rather than when the graph is wired. inject hands the
 * fragment the presenter through CircleDynamicFragmentInjector, and the first call builds the
 * whole chain.
 */
package app.di;

import android.app.Application;

import contract.OperationContract;
import app.inject.CommonOperationModule;
import app.inject.CommonOperationPresenterFactory;
import app.inject.ProvideAuxViewFactory;
import app.inject2.CommonOperationModelFactory;
import app.injection2.CommonOperationPresenter_Factory;

import com.renvenia.yiping.mvp.model.CommonOperationModel;
import com.renvenia.yiping.mvp.presenter.CommonOperationPresenter;
import com.renvenia.yiping.mvp.ui.fragment.common.CommonOperationFragment;

import component.AppComponent2;



import base.CircleDynamicFragmentInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;


import javax.inject.Provider;

import json.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommonOperationComponent implements CommonOperationFragmentComponent
{
    /**
     * These six providers are plain adapters, not memoized, so each get calls AppComponent2 again
     * and checks the result for null.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheProvider;

    private Provider<Gson> apiServiceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<AppManager> configProvider;

    /**
     * Memoized model, wrapped by presenterFactoryA into the OperationModel binding that the
     * presenter receives.
     */
    private Provider<CommonOperationModel> commonOperationModel;

    private Provider<OperationContract.OperationModel> presenterFactoryA;

    /**
     * Produced by the module with no other input, and passed to the presenter as its second
     * argument.
     */
    private Provider<OperationContract.OperationView> presenterFactoryB;

    private Provider<CommonOperationPresenter> commonOperationPresenter;

    /**
     * Both setters must be called before build; the order between them does not matter.
     */
    public static final class Builder
    {
        private CommonOperationModule commonOperationModule;

        private AppComponent2 appComponent;

        private Builder()
        {
        }

        /**
         * If either input is missing, this throws an IllegalStateException naming that class, so
         * no component is built with a null module or app component.
         */
        public CommonOperationFragmentComponent build()
        {
            Preconditions.checkBuilderRequirement(commonOperationModule, CommonOperationModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerCommonOperationComponent(commonOperationModule,
                appComponent);
        }

        /**
         * A null module is rejected here with a NullPointerException rather than being stored.
         */
        public Builder commonOperationModule(CommonOperationModule commonOperationModule)
        {
            this.commonOperationModule = Preconditions.checkNotNull(commonOperationModule);
            return this;
        }

        /**
         * A null AppComponent2 is rejected here, so the adapter providers never hold null.
         */
        public Builder appComponent(AppComponent2 appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Reachable only from Builder.build, after both inputs have been checked.
     */
    private DaggerCommonOperationComponent(CommonOperationModule
        commonOperationModuleParam, AppComponent2 appComponentParam)
    {
        initialize(commonOperationModuleParam, appComponentParam);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * The adapter fields are set before the factories that use them. The lambdas defer reading
     * those fields until the model or presenter is first built, so they are already non-null by
     * then.
     */
    private void initialize(final CommonOperationModule
        commonOperationModuleParam, final AppComponent2 appComponentParam)
    {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Scoped bindings are wrapped so each instance is created only once.
        this.commonOperationModel =
            DoubleCheck.provider(CommonOperationModelFactory.create(() -> repositoryManagerProvider.get(),
            () -> apiServiceProvider.get(), () -> applicationProvider.get()));
        // The module wraps the single model instance into the OperationModel binding, once per
        // component.
        this.presenterFactoryA =
            DoubleCheck.provider(CommonOperationPresenterFactory.create(commonOperationModuleParam,
            commonOperationModel));
        this.presenterFactoryB = DoubleCheck.provider(ProvideAuxViewFactory.create(commonOperationModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new CacheProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // The last two arguments are lambdas reading cacheProvider and configProvider on demand.
        // The other four are passed as provider objects. DoubleCheck makes every inject on this
        // component get the same presenter.
        this.commonOperationPresenter =
            DoubleCheck.provider(CommonOperationPresenter_Factory.create(presenterFactoryA,
            presenterFactoryB, errorHandlerProvider, applicationProvider, () -> cacheProvider.get(),
            () -> configProvider.get()));
    }

    /**
     * commonOperationPresenter.get() here triggers the first build of the model, both bindings and
     * the presenter. The same fragment is returned.
     */
    private CommonOperationFragment injectCommonOperationFragment(CommonOperationFragment
        instance)
    {
        CircleDynamicFragmentInjector.injectPresenter(instance, commonOperationPresenter.get());
        return instance;
    }

    @Override
    public void inject(CommonOperationFragment fragment)
    {
        injectCommonOperationFragment(fragment);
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
     * Supplies the ImageLoader that the presenter factory receives through a lambda, checked for
     * null on each call.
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
     * Supplies the RxErrorHandler, the third argument of the presenter factory, and rejects null.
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
     * Shared by the model factory and the presenter factory; each get asks AppComponent2 again.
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
     * Returns the json.Gson value from appComponent.f() and throws if that method returns null.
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
            return Preconditions.checkNotNull(appComponent.f(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RepositoryManager, the first input of the model factory.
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
