/*
 * Builds the object graph that gives a TopicChoiceFragment its CircleTopicDialogPresenter. The
 * Builder collects a CircleTopicDialogPresenterModule and an AppComponent2, and the private
 * constructor runs initialize. initialize wraps app-wide objects from AppComponent2 in small
 * adapter providers, then feeds them into a memoized model, two memoized contract bindings built
 * from the module, and finally a memoized presenter. inject passes that presenter to the fragment
 * through CircleDynamicFragmentInjector. The first inject call builds the whole chain, and later
 * calls on the same component reuse the same model and presenter.
 */
package app.di;

import android.app.Application;

import app.contract.TopicListContract;
import app.inject.CircleTopicDialogModelProviderFactory;
import app.inject.CircleTopicDialogPresenterModule;
import app.inject.PresenterViewFactory;
import app.inject2.CircleTopicDialogModelFactory;
import app.injection2.CircleTopicDialogPresenterFactory;

import com.renvenia.yiping.mvp.model.CircleTopicDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleTopicDialogPresenter;

import component.AppComponent2;

import com.jess.arms.http.imageloader.ImageLoader;


import injector.CircleDynamicFragmentInjector;

import com.jess.arms.integration.AppManager;


import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import vote.ui.TopicChoiceFragment;

public final class DaggerCircleTopicDialogComponent implements FragmentComponent10
{
    /**
     * These six application-level providers are not memoized, so each get goes back to
     * AppComponent2; only the fragment-level bindings below are wrapped in DoubleCheck.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheProvider;

    private Provider<Gson> apiServiceProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<RepositoryManager> repositoryManagerProvider;

    private Provider<AppManager> configProvider;

    /**
     * Built from the repository, Gson and application providers, then wrapped by presenterFactoryA
     * into the TopicListService binding the presenter takes.
     */
    private Provider<CircleTopicDialogModel> circleTopicDialogModel;

    private Provider<TopicListContract.TopicListService> presenterFactoryA;

    /**
     * Comes from the module alone, with no other dependency, and is the view side of the contract
     * given to the presenter.
     */
    private Provider<TopicListContract.TopicListView> presenterFactoryB;

    private Provider<CircleTopicDialogPresenter> circleTopicDialogPresenter;

    /**
     * Holds the two required inputs; both setters must be called before build, in any order.
     */
    public static final class Builder
    {
        private CircleTopicDialogPresenterModule topicChoiceModule;

        private AppComponent2 appComponent;

        private Builder()
        {
        }

        /**
         * If either setter was never called, this throws an IllegalStateException naming the
         * missing class, so a half-configured component is never created.
         */
        public FragmentComponent10 build()
        {
            Preconditions.checkBuilderRequirement(topicChoiceModule, CircleTopicDialogPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerCircleTopicDialogComponent(topicChoiceModule,
                appComponent);
        }

        /**
         * Rejects null at once with a NullPointerException, so a bad argument fails here rather
         * than at build.
         */
        public Builder circleTopicDialogPresenterModule(CircleTopicDialogPresenterModule
            topicChoiceModule)
        {
            this.topicChoiceModule = Preconditions.checkNotNull(topicChoiceModule);
            return this;
        }

        /**
         * Every application-level object this component hands out is read from this instance.
         */
        public Builder appComponent(AppComponent2 appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Private so instances only come from Builder.build, which has already checked both inputs.
     */
    private DaggerCircleTopicDialogComponent(CircleTopicDialogPresenterModule
        topicChoiceModuleParam, AppComponent2 appComponentParam)
    {
        initialize(topicChoiceModuleParam, appComponentParam);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Order matters: each provider field is assigned before it is passed to a factory, because the
     * factories receive the Provider reference itself, and a field not yet set would still be
     * null. For example, circleTopicDialogModel needs the three providers assigned just above it.
     */
    private void initialize(final CircleTopicDialogPresenterModule
        topicChoiceModuleParam, final AppComponent2 appComponentParam)
    {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Scoped bindings are wrapped so each instance is created only once.
        this.circleTopicDialogModel =
            DoubleCheck.provider(CircleTopicDialogModelFactory.create(repositoryManagerProvider,
            apiServiceProvider, applicationProvider));
        // The module turns the memoized model into the TopicListService binding, and DoubleCheck
        // makes that happen once per component.
        this.presenterFactoryA =
            DoubleCheck.provider(CircleTopicDialogModelProviderFactory.create(topicChoiceModuleParam,
            circleTopicDialogModel));
        this.presenterFactoryB =
            DoubleCheck.provider(PresenterViewFactory.create(topicChoiceModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.cacheProvider = new CacheProvider(appComponentParam);
        this.configProvider = new ConfigProvider(appComponentParam);
        // Memoized, so every inject call on this component gets the same presenter, while a new
        // component builds a new one.
        this.circleTopicDialogPresenter =
            DoubleCheck.provider(CircleTopicDialogPresenterFactory.create(presenterFactoryA,
            presenterFactoryB, errorHandlerProvider, applicationProvider, cacheProvider,
            configProvider));
    }

    /**
     * This get is what first builds the model, both contract bindings and the presenter. The same
     * fragment is returned.
     */
    private TopicChoiceFragment injectTopicDialog(TopicChoiceFragment instance)
    {
        CircleDynamicFragmentInjector.injectPresenter(instance, circleTopicDialogPresenter.get());
        return instance;
    }

    @Override
    public void inject(TopicChoiceFragment fragment)
    {
        injectTopicDialog(fragment);
    }

    /**
     * Asks AppComponent2 for the AppManager on each get; a null result throws a
     * NullPointerException with the message below instead of being injected.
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
     * Supplies the ImageLoader that the presenter factory takes as its fifth argument, rejecting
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
     * Used twice, once by the model factory and once by the presenter factory; each use calls
     * AppComponent2 again.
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
     * Supplies the Gson instance that the model factory takes as its second argument.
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
     * Supplies the RepositoryManager, the first argument of the model factory.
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
