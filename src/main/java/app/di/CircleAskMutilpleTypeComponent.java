/*
 * Builds the object graph for CircleAskMutilpleTypeFragment from a CircleAskModule and an
 * AppComponent, then hands the fragment its presenter. The Builder collects and validates both
 * inputs, and the private constructor runs initialize once to wire every provider. App-wide
 * objects come from the AppComponent through nested providers that call one of its accessors on
 * each get and reject null. The model, view and presenter bindings derived from the module are
 * wrapped in DoubleCheck, so each component instance creates them at most once and returns the
 * cached object afterwards.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel;
import com.renvenia.yiping.mvp.presenter.CircleAskMutilpleTypePresenter;
import com.renvenia.yiping.mvp.ui.fragment.CircleAskMutilpleTypeFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.InformationPostContract;
import app.inject.CircleAskModule;
import app.inject.CircleAskPresenterFactory;
import app.inject.HomeViewFactory;
import app.inject2.CircleAskMutilpleTypeModelFactory;
import app.injection2.CircleAskMutilpleTypePresenterFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.Gson;
import javax.inject.Provider;
import xe.AppComponent;

public final class CircleAskMutilpleTypeComponent implements CircleAskFragmentComponent {
    /**
     * Every provider field is written only inside initialize and never reassigned afterwards; the
     * nested pass-through providers do no caching, while the DoubleCheck-wrapped ones keep their
     * first result.
     */
    private Provider<AppManager> globalDataProvider;
    private Provider<IRepositoryManager> userDataProvider;
    private Provider<Application> applicationProvider;
    /**
     * Assigned as a side effect while the contract model binding is built in initialize rather
     * than in its own statement; it caches the CircleAskMutilpleTypeModel that
     * contractAndModelModelProvider wraps.
     */
    private Provider<CircleAskMutilpleTypeModel> circleAskModelProvider;
    private Provider<InformationPostContract.InformationPostModel> contractAndModelModelProvider;
    private Provider<InformationPostContract.InformationPostView> contractAndModelViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> apiServiceProvider;
    private Provider<CircleAskMutilpleTypePresenter> circleAskMutilpleTypePresenterProvider;
    private Provider<Gson> repositoryProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * arguments are non-null.
     */
    private CircleAskMutilpleTypeComponent(CircleAskModule circleAskMutilpleTypeModuleParam,
                                           AppComponent appComponentParam) {
        initialize(circleAskMutilpleTypeModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires providers in dependency order: the three AppComponent-backed providers first, then the
     * model and view, the remaining app-level providers, and the presenter last, since it consumes
     * the others.
     */
    private void initialize(final CircleAskModule circleAskMutilpleTypeModuleParam, final AppComponent appComponentParam) {

        // These three must be assigned before the model binding below, because the bound method
        // reference userDataProvider::get evaluates its receiver at once and throws
        // NullPointerException if the field is still null.
        this.userDataProvider = new UserDataProvider(appComponentParam);
        this.repositoryProvider = new RepositoryProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // The inner DoubleCheck caches the model and the outer one caches the contract model the
        // module derives from it, so each is built at most once per component. The Gson value is
        // fetched through a lambda that reads repositoryProvider and calls gson() on its result
        // each time the model factory asks, not when initialize runs.
        this.contractAndModelModelProvider =
                DoubleCheck.provider(
                        CircleAskPresenterFactory.create(
                                circleAskMutilpleTypeModuleParam,
                                circleAskModelProvider = DoubleCheck.provider(
                                        CircleAskMutilpleTypeModelFactory.
                                                create(userDataProvider::get, () -> repositoryProvider.get().gson(), applicationProvider))));
        // The view binding depends only on the module, so no AppComponent provider is needed here.
        this.contractAndModelViewProvider =
                DoubleCheck.provider(HomeViewFactory.create(circleAskMutilpleTypeModuleParam));
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
        this.globalDataProvider = new GlobalDataProvider(appComponentParam);
        // Four dependencies are passed as method references bound to the providers assigned above,
        // and the image loader and AppManager providers are passed as they are; DoubleCheck makes
        // every inject on this component share one presenter.
        this.circleAskMutilpleTypePresenterProvider =
                DoubleCheck.provider(
                        CircleAskMutilpleTypePresenterFactory.create(
                                contractAndModelModelProvider::get,
                                contractAndModelViewProvider::get,
                                errorHandlerProvider::get,
                                applicationProvider::get,
                                apiServiceProvider,
                                globalDataProvider
                        ));
    }

    /**
     * May be called for several fragments; each one receives the same cached presenter, because
     * its provider is DoubleCheck-wrapped.
     */
    @Override
    public void inject(CircleAskMutilpleTypeFragment fragment) {
        injectCircleAskMutilpleTypeFragment(fragment);
    }

    /**
     * Sets the fragment's mPresenter through the framework's members injector; the first call here
     * is what makes DoubleCheck create the presenter.
     */
    private CircleAskMutilpleTypeFragment injectCircleAskMutilpleTypeFragment(
            CircleAskMutilpleTypeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, circleAskMutilpleTypePresenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null at once with NullPointerException, and calling the same setter again
     * replaces the earlier value.
     */
    public static final class Builder {
        private CircleAskModule circleAskMutilpleTypeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder circleAskMutilpleTypeModule(
                CircleAskModule circleAskMutilpleTypeModule) {
            this.circleAskMutilpleTypeModule =
                    Preconditions.checkNotNull(circleAskMutilpleTypeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = 
                    Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called; otherwise it returns a
         * fresh component, so each build gets its own cached model, view and presenter.
         */
        public CircleAskFragmentComponent build() {
            Preconditions.checkBuilderRequirement(circleAskMutilpleTypeModule, CircleAskModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CircleAskMutilpleTypeComponent(circleAskMutilpleTypeModule, appComponent);
        }
    }

    /**
     * Pass-through provider for AppManager: every get calls the AppComponent's a() again, with no
     * caching of its own, and throws NullPointerException with the given message when that returns
     * null.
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
     * Supplies the ImageLoader by calling the AppComponent's h() on each get, with the same null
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
     * Supplies the Gson type imported from ed via the AppComponent's f(); the model binding calls
     * gson() on this result.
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
