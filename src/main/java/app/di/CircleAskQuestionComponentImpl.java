/*
 * Builds the object graph for CircleAskQuestionActivity. A Builder collects a presenter module and
 * an AppComponent, the private constructor wires every provider in initialize, and inject hands
 * the activity a presenter and a question type adapter. Shared services come from the AppComponent
 * through small adapter providers that null-check each result. The model, the two contract
 * objects, the presenter and the adapter are wrapped in DoubleCheck, so each is constructed on its
 * first get and then reused for the life of this component instance.
 */
package app.di;

import android.app.Application;

import adapter.AskTypeAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import app.circle.inject.CircleAskQuestionActivityMembersInjector;
import com.renvenia.yiping.mvp.model.CircleAskQuestionModel;
import com.renvenia.yiping.mvp.presenter.CircleAskQuestionPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity;
import component.AppComponent;
import app.contract.InformationPostContract2;
import gson.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import app.inject2.CircleAskQuestionModel_Factory;
import app.inject.CircleAskQuestionPresenterFactory;
import app.inject.CircleAskQuestionPresenterModule;
import app.inject.CircleAskQuestionViewFactory;
import app.inject.ServiceProviderFactory;
import app.injection2.CircleAskQuestionPresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that injects the presenter and the question type adapter into
 * {@link CircleAskQuestionActivity}.
 */
public final class CircleAskQuestionComponentImpl implements CircleAskQuestionComponent {
    /**
     * Every field is assigned once in initialize; the DoubleCheck-wrapped ones cache a single
     * instance per component, while the AppComponent adapters ask the AppComponent again on every
     * get.
     */
    private Provider<AppManager> accountProvider;
    private Provider<Application> applicationProvider;
    private Provider<AskTypeAdapter> circleQuestionSetupProvider;
    private Provider<InformationPostContract2.InformationPostService> circleAskQuestionInteractorFactory;
    private Provider<CircleAskQuestionPresenter> circleAskQuestionPresenterProvider;
    private Provider<InformationPostContract2.InformationPostView> circleAskQuestionInteractorProvider;
    private Provider<Gson> dataServiceProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> shareProvider;
    private Provider<CircleAskQuestionModel> circleAskQuestionModel;
    private Provider<IRepositoryManager> userServiceProvider;

    /**
     * Both circleAskQuestionModule and appComponent must be set on the returned Builder before
     * build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: a method reference such as this.userServiceProvider::get evaluates
     * its receiver when the reference is created, so a field still null at that point throws
     * NullPointerException here. That is why the three AppComponent adapters are set before the
     * model, and both contract providers before the presenter.
     */
    private void initialize(final CircleAskQuestionPresenterModule circleAskQuestionPresenterModule, final AppComponent appComponent2) {
        this.userServiceProvider = new UserServiceProvider(appComponent2);
        this.dataServiceProvider = new DataServiceProvider(appComponent2);
        // Kept in a local as well as the field so the model wiring on the next line can reference
        // it; both hold the same adapter instance.
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent2);
        this.applicationProvider = applicationProvider;
        // The field circleAskQuestionModel is assigned inside the argument, so it is the very
        // cached provider that CircleAskQuestionPresenterFactory receives. With DoubleCheck on
        // both, the first get of circleAskQuestionInteractorFactory builds one model, and later
        // gets return the same service object.
        this.circleAskQuestionInteractorFactory = DoubleCheck.provider(CircleAskQuestionPresenterFactory.create(circleAskQuestionPresenterModule, this.circleAskQuestionModel = DoubleCheck.provider(CircleAskQuestionModel_Factory.create(this.userServiceProvider::get, this.dataServiceProvider::get, applicationProvider::get))));
        // The view contract comes from the module and is cached, so the presenter and any later
        // get share one instance.
        this.circleAskQuestionInteractorProvider = DoubleCheck.provider(CircleAskQuestionViewFactory.create(circleAskQuestionPresenterModule));
        // These three adapters are not cached: each get calls the AppComponent again and throws
        // NullPointerException if it returns null.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent2);
        this.shareProvider = new ShareProvider(appComponent2);
        this.accountProvider = new AccountProvider(appComponent2);
        // The presenter factory takes, in this order, service contract, view contract, error
        // handler, application, image loader and app manager. The last two are passed as providers
        // directly, the others as method references that forward to get. DoubleCheck makes
        // repeated inject calls on this component receive the same presenter.
        this.circleAskQuestionPresenterProvider = DoubleCheck.provider(CircleAskQuestionPresenterInjector.create(this.circleAskQuestionInteractorFactory::get, this.circleAskQuestionInteractorProvider::get, this.errorHandlerProvider::get, this.applicationProvider::get, this.shareProvider, this.accountProvider));
        // The adapter is also produced from the module and cached once per component.
        this.circleQuestionSetupProvider = DoubleCheck.provider(ServiceProviderFactory.create(circleAskQuestionPresenterModule));
    }

    /**
     * The presenter is injected first, then the adapter. The first presenter get constructs the
     * model and contract objects through their cached providers.
     */
    private CircleAskQuestionActivity injectActivity(CircleAskQuestionActivity circleAskQuestionActivity) {
        BaseActivity_MembersInjector.injectMPresenter(circleAskQuestionActivity, this.circleAskQuestionPresenterProvider.get());
        CircleAskQuestionActivityMembersInjector.injectSelectQuestionTypeAdapter(circleAskQuestionActivity, this.circleQuestionSetupProvider.get());
        return circleAskQuestionActivity;
    }

    /**
     * Calling inject twice on one component injects the same cached presenter and adapter both
     * times.
     */
    @Override
    public void inject(CircleAskQuestionActivity circleAskQuestionActivity) {
        injectActivity(circleAskQuestionActivity);
    }

    /**
     * Private, so instances come only from Builder.build, which has already rejected missing
     * arguments.
     */
    private CircleAskQuestionComponentImpl(CircleAskQuestionPresenterModule circleAskQuestionPresenterModule, AppComponent appComponent2) {
        initialize(circleAskQuestionPresenterModule, appComponent2);
    }

    /**
     * The setters reject null at once with NullPointerException and return this for chaining.
     */
    public static final class Builder {
        private CircleAskQuestionPresenterModule circleAskQuestionModuleParam;
        private AppComponent appComponentParam;

        private Builder() {
        }

        public Builder circleAskQuestionModule(CircleAskQuestionPresenterModule circleAskQuestionPresenterModule) {
            this.circleAskQuestionModuleParam = Preconditions.checkNotNull(circleAskQuestionPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponentParam = Preconditions.checkNotNull(appComponent2);
            return this;
        }

        /**
         * Throws IllegalStateException naming the class if either setter was never called. Each
         * build makes a new component with its own caches, so two builds give two distinct
         * presenters.
         */
        public CircleAskQuestionComponent build() {
            Preconditions.checkBuilderRequirement(this.circleAskQuestionModuleParam, CircleAskQuestionPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponentParam, AppComponent.class);
            return new CircleAskQuestionComponentImpl(this.circleAskQuestionModuleParam, this.appComponentParam);
        }
    }

    /**
     * Adapts the AppComponent's repositoryManager to a Provider without caching; a null result
     * fails with the given message.
     */
    public static class UserServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public UserServiceProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the AppComponent's Gson source in the same uncached, null-checked way.
     */
    public static class DataServiceProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        public DataServiceProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application from the AppComponent; a null result is rejected.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler from the AppComponent; a null result is rejected.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader from the AppComponent; a null result is rejected.
     */
    public static class ShareProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public ShareProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppManager from the AppComponent; a null result is rejected.
     */
    public static class AccountProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public AccountProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
