/*
 * Builds the object graph for CircleQuestionAnswerFragment from a CircleQuestionAnswerModule and
 * an AppComponent, then injects both a presenter and a list adapter into the fragment. The Builder
 * validates its inputs, and the constructor runs initialize once, creating pass-through providers
 * over AppComponent accessors and DoubleCheck-cached bindings derived from the module. The
 * presenter draws on the model, view, adapter and CircleContentReq bindings plus four app-level
 * providers. Because the adapter binding is cached, any adapter the presenter factory obtains from
 * it is the same object that is later set on the fragment.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.presenter.CircleQuestionAnswerPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import adapter.CircleQuestionAnswerAdapter;
import app.circle.CircleQuestionAnswerFragment;
import app.circle.CircleQuestionAnswerFragmentMembersInjector;
import app.contract.BasicContract;
import app.inject.CircleContentReqFactory;
import app.inject.CircleQuestionAnswerModule;
import app.inject.CircleServiceFactory;
import app.inject.ProvideDialogContractFactory;
import app.inject.QuestionAnswerProvideFactory;
import app.inject2.CircleQuestionAnswerModelFactory;
import app.injection2.CircleQuestionAnswerPresenter_Factory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.Gson;
import javax.inject.Provider;
import xe.AppComponent;

public final class CircleQuestionAnswerComponent implements ListFragmentComponent {
    /**
     * Each provider field is written only inside initialize; the module-derived ones are
     * DoubleCheck wrappers that keep their first result for the life of this component.
     */
    private Provider<Gson> repositoryProvider;

    private Provider<AppManager> globalDataProvider;

    private Provider<IRepositoryManager> userDataProvider;

    private Provider<Application> applicationProvider;

    /**
     * Set as a side effect while the BasicModel binding is being built; it caches the
     * CircleQuestionAnswerModel that binding wraps.
     */
    private Provider<CircleQuestionAnswerModel> circleQuestionAnswerModelProvider;

    private Provider<BasicContract.BasicModel> circleQuestionAnswerServiceProvider;

    private Provider<BasicContract.BasicView> circleQuestionAnswerViewProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> apiServiceProvider;

    /**
     * Cached CircleQuestionAnswerAdapter handed both to the presenter factory and to the
     * fragment's adapter injection.
     */
    private Provider<CircleQuestionAnswerAdapter> circleDataProvider;

    /**
     * Cached CircleContentReq from the module, passed only to the presenter factory.
     */
    private Provider<CircleContentReq> circleContentReqProvider;

    private Provider<CircleQuestionAnswerPresenter> circlePresenterProvider;

    /**
     * Private, so instances come only from Builder.build after both inputs have been checked.
     */
    private CircleQuestionAnswerComponent(CircleQuestionAnswerModule circleQuestionAnswerModuleParam,
                                              AppComponent appComponentParam) {
        initialize(circleQuestionAnswerModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The three AppComponent providers are built first so the model factory receives non-null
     * providers, and the presenter is wired last because it takes eight providers assigned earlier
     * in this method.
     */
    private void initialize(final CircleQuestionAnswerModule circleQuestionAnswerModuleParam, final AppComponent appComponentParam) {

        this.userDataProvider = new UserDataProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // The model factory gets the providers themselves, so it, not initialize, decides when the
        // repository manager, Gson and Application are fetched; the outer DoubleCheck caches the
        // BasicModel the module builds on top of the cached model.
        this.circleQuestionAnswerServiceProvider =
                DoubleCheck.provider(
                        QuestionAnswerProvideFactory.create(
                                circleQuestionAnswerModuleParam,
                                circleQuestionAnswerModelProvider = DoubleCheck.provider(
                                        CircleQuestionAnswerModelFactory.
                                                create(userDataProvider, repositoryProvider, applicationProvider))));
        // The view binding comes from the module alone and is cached, so the presenter always sees
        // one view object per component.
        this.circleQuestionAnswerViewProvider =
                DoubleCheck.provider(ProvideDialogContractFactory.create(circleQuestionAnswerModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        this.globalDataProvider = new GlobalDataProvider(appComponentParam);
        // Cached so that the fragment and the presenter factory share a single adapter for each
        // component.
        this.circleDataProvider =
                DoubleCheck.provider(CircleServiceFactory.create(circleQuestionAnswerModuleParam));
        // Built from the module on first use and then reused for every later request on this
        // component.
        this.circleContentReqProvider =
                DoubleCheck.provider(CircleContentReqFactory.create(circleQuestionAnswerModuleParam));
        // Arguments are positional, so their order must match the factory's create signature;
        // DoubleCheck makes the resulting presenter a single instance per component.
        this.circlePresenterProvider =
                DoubleCheck.provider(
                        CircleQuestionAnswerPresenter_Factory.create(
                                circleQuestionAnswerServiceProvider,
                                circleQuestionAnswerViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                apiServiceProvider,
                                globalDataProvider,
                                circleDataProvider,
                                circleContentReqProvider));
    }

    /**
     * Repeated calls on one component give every fragment the same presenter and adapter, since
     * both providers are cached.
     */
    @Override
    public void inject(CircleQuestionAnswerFragment fragment) {
        injectCircleQuestionAnswerFragment(fragment);
    }

    /**
     * Injects the presenter first, then the adapter; asking for the presenter is what first
     * triggers creation of the model, view and other bindings behind it.
     */
    private CircleQuestionAnswerFragment injectCircleQuestionAnswerFragment(
            CircleQuestionAnswerFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, circlePresenterProvider.get());
        CircleQuestionAnswerFragmentMembersInjector.injectCircleQuestionAnswerAdapter(instance, circleDataProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; each setter throws NullPointerException on null and
     * overwrites any value set before.
     */
    public static final class Builder {
        private CircleQuestionAnswerModule circleQuestionAnswerModule;
        private AppComponent appComponent;
        private Builder() {
        }

        public Builder circleQuestionAnswerModule(
                CircleQuestionAnswerModule circleQuestionAnswerModule) {
            this.circleQuestionAnswerModule = Preconditions.checkNotNull(circleQuestionAnswerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent =  Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input is missing; otherwise it returns a new
         * component with its own cached bindings.
         */
        public ListFragmentComponent build() {
            Preconditions.checkBuilderRequirement(circleQuestionAnswerModule, CircleQuestionAnswerModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CircleQuestionAnswerComponent(circleQuestionAnswerModule, appComponent);
        }
    }

    /**
     * Pass-through provider for AppManager: every get calls the AppComponent's a() with no caching
     * and throws NullPointerException with the given message when that returns null.
     */
    public static class GlobalDataProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public GlobalDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.a(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader from the AppComponent's h() on each get, with the same null
     * rejection.
     */
    public static class ApiServiceProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        public ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler from the AppComponent's g() on each get, with the same null
     * rejection.
     */
    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        public ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.g(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application from the AppComponent's d() on each get, with the same null
     * rejection.
     */
    public static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;
        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Gson type imported from ed via the AppComponent's f(); the model factory
     * receives this provider directly.
     */
    public static class RepositoryProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.f(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager from the AppComponent's j() on each get, with the same null
     * rejection.
     */
    public static class UserDataProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        public UserDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.j(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
