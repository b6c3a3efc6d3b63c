/*
 * Builds the object graph for ReportPostFragment from a ReportPostModule and an AppComponent and
 * sets the fragment's presenter on inject. The Builder rejects null and missing inputs, and the
 * constructor runs initialize once to wire the providers. App-level services are fetched through
 * nested providers that call an AppComponent accessor on each get and reject null, while the
 * model, view and presenter bindings are DoubleCheck-cached for each component instance. The JSON
 * binding here uses com.google.gson.Gson, obtained from the AppComponent's gson() method.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ReportPostModel;
import com.renvenia.yiping.mvp.presenter.ReportPostPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.ReportPostContract;
import app.inject.CommentViewFactory2;
import app.inject.ReportPostModule;
import app.inject2.ReportPostModelFactory;
import app.injection2.ReportPostPresenterInjector;
import app.report.ReportPostFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import xe.AppComponent;

public final class ReportPostComponent implements ComponentFragmentInjector {
    private Provider<IRepositoryManager> userDataProvider;
    /**
     * Fully qualified com.google.gson.Gson, supplied by RepositoryProvider through the
     * AppComponent's gson() method.
     */
    private Provider<com.google.gson.Gson> repositoryProvider;
    private Provider<Application> applicationProvider;
    /**
     * Set as a side effect while the contract Model binding is built; it caches the
     * ReportPostModel that binding wraps.
     */
    private Provider<ReportPostModel> reportPostModelProvider;
    private Provider<ReportPostContract.Model> reportPostServiceProvider;
    private Provider<ReportPostContract.View> reportPostRequestProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> apiServiceProvider;
    private Provider<AppManager> globalDataProvider;
    private Provider<ReportPostPresenter> reportPostPresenterProvider;

    /**
     * Private, so instances come only from Builder.build once both inputs are checked.
     */
    private ReportPostComponent(ReportPostModule reportPostModuleParam, AppComponent appComponentParam) {
        initialize(reportPostModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers passed to others are created first: repository manager, Gson and Application feed
     * the model, and the presenter is wired last from six providers built above.
     */
    private void initialize(final ReportPostModule reportPostModuleParam, final AppComponent appComponentParam) {
        userDataProvider = new UserDataProvider(appComponentParam);
        repositoryProvider = new RepositoryProvider(appComponentParam);
        // The assignment expression sets the field and, through the cast, keeps a local of the
        // concrete ApplicationProvider type; both refer to the same object, which goes to the
        // model factory below.
        ApplicationProvider applicationProviderLocal = (ApplicationProvider) (applicationProvider = new ApplicationProvider(appComponentParam));
        // The module-side factory needs its full package name because the imported
        // ReportPostModelFactory from app.inject2 has the same simple name; the inner binding
        // builds the ReportPostModel from the three providers above, the outer one lets the module
        // derive the contract Model from it, and DoubleCheck caches each.
        reportPostServiceProvider = DoubleCheck.provider(app.inject.ReportPostModelFactory.create(reportPostModuleParam, reportPostModelProvider = DoubleCheck.provider(ReportPostModelFactory.create(userDataProvider, repositoryProvider, applicationProviderLocal))));
        // The view binding depends only on the module and is cached per component.
        reportPostRequestProvider = DoubleCheck.provider(CommentViewFactory2.create(reportPostModuleParam));
        errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        apiServiceProvider = new ApiServiceProvider(appComponentParam);
        // Same assignment-and-cast pattern as for the Application provider; the local and the
        // field are one object.
        GlobalDataProvider globalDataProviderLocal = (GlobalDataProvider) (globalDataProvider = new GlobalDataProvider(appComponentParam));
        // Arguments are positional and must follow the factory's create signature; DoubleCheck
        // makes every inject on this component share one presenter.
        reportPostPresenterProvider = DoubleCheck.provider(ReportPostPresenterInjector.create(reportPostServiceProvider, reportPostRequestProvider, errorHandlerProvider, applicationProvider, apiServiceProvider, globalDataProviderLocal));
    }

    /**
     * Can be called more than once; each fragment gets the same cached presenter.
     */
    @Override
    public void inject(ReportPostFragment fragment) {
        injectMembers(fragment);
    }

    /**
     * Sets mPresenter through the framework's members injector and returns the same instance; the
     * first call creates the presenter and the bindings behind it.
     */
    private ReportPostFragment injectMembers(ReportPostFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, reportPostPresenterProvider.get());
        return instance;
    }

    /**
     * Each setter throws NullPointerException on null, and a repeated call replaces the earlier
     * value.
     */
    public static final class Builder {
        private ReportPostModule reportPostModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder reportPostModule(ReportPostModule reportPostModule) {
            this.reportPostModule = Preconditions.checkNotNull(reportPostModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either input was never set; otherwise it returns a new
         * component with its own cached bindings.
         */
        public ComponentFragmentInjector build() {
            Preconditions.checkBuilderRequirement(reportPostModule, ReportPostModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReportPostComponent(reportPostModule, appComponent);
        }
    }

    /**
     * Pass-through provider for AppManager: every get calls the AppComponent's a() with no caching
     * and throws NullPointerException with the given message if it returns null.
     */
    public static class GlobalDataProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        public GlobalDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies com.google.gson.Gson from the AppComponent's gson() on each get, rejecting null
     * like the others.
     */
    public static class RepositoryProvider implements Provider<com.google.gson.Gson> {
        private final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
