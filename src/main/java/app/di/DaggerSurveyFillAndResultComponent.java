/*
 * Builds the presenter for SurveyFillAndResultActivity and injects it. A caller goes through
 * builder(), supplies both the module and the xe.a_2 component, and calls build(). The constructor
 * runs initialize once, which turns xe.a_2's getters into providers and layers cached factories
 * over them: the model, then ScopeModel and ScopeView, and last the presenter. inject takes the
 * presenter from its provider and stores it in the activity, so every activity injected by one
 * component instance receives the same presenter.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel;
import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultActivityPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyFillAndResultActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.contract.ScopeContract;
import app.inject.SurveyFillAndResultPresenterFactory;
import app.inject.SurveyFillAndResultViewModule;
import app.inject.SurveyViewProviderFactory;
import app.inject2.SurveyFillAndResultActivityModelFactory;
import app.injection2.SurveyFillAndResultActivityPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSurveyFillAndResultComponent implements SurveyFillAndResultComponent3 {

    private Provider<IRepositoryManager> repositoryProvider;

    private Provider<ed.e_2> serviceProvider;

    private Provider<Application> applicationProvider;

    private Provider<SurveyFillAndResultActivityModel> modelProvider;

    /**
     * Holds the model under the contract's ScopeModel type. SurveyFillAndResultPresenterFactory
     * builds it from the module and modelProvider, and DoubleCheck caches the result.
     */
    private Provider<ScopeContract.ScopeModel> modelPresenterFactory;

    private Provider<ScopeContract.ScopeView> moduleProvider;

    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appComponentGetter;

    private Provider<SurveyFillAndResultActivityPresenter> presenterProvider;

    /**
     * Private: instances come only from Builder.build, which has already checked that both
     * arguments are non-null.
     */
    private DaggerSurveyFillAndResultComponent(
            SurveyFillAndResultViewModule surveyFillAndResultActivityModule, xe.a_2 appComponent) {
        initialize(surveyFillAndResultActivityModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Wires the app component's dependencies and the module into the presenter provider.
    private void initialize(
            final SurveyFillAndResultViewModule surveyFillAndResultActivityModule, final xe.a_2 appComponent) {

        // These three must be assigned before the factories below. repositoryProvider::get
        // evaluates the field at once and throws NullPointerException if it is still null, and
        // applicationProvider is passed by value, so it would be captured as null.
        this.repositoryProvider = new RepositoryProvider(appComponent);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);

        // modelProvider is assigned inside the argument list, so it exists before the ScopeModel
        // factory receives it. Both are wrapped in DoubleCheck, so the model is created on the
        // first get and reused after that. The Gson lambda reads serviceProvider only when it is
        // called, so the service is looked up on each call.
        this.modelPresenterFactory =
                DoubleCheck.provider(
                        SurveyFillAndResultPresenterFactory.create(
                                surveyFillAndResultActivityModule,
                                this.modelProvider =
                                        DoubleCheck.provider(
                                                SurveyFillAndResultActivityModelFactory.create(
                                                        repositoryProvider::get,
                                                        () -> serviceProvider.get().gson(),
                                                        applicationProvider))));

        // The view comes from the module alone and does not depend on the app component.
        this.moduleProvider =
                DoubleCheck.provider(
                        SurveyViewProviderFactory.create(surveyFillAndResultActivityModule));

        // Unlike the module-backed providers, these are not wrapped in DoubleCheck, so each get
        // calls xe.a_2 again.
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appComponentGetter = new AppComponentGetter(appComponent);

        // Built last because its factory takes the providers above. The presenter is one cached
        // instance for the life of this component.
        this.presenterProvider =
                DoubleCheck.provider(
                        SurveyFillAndResultActivityPresenterFactory.create(
                                modelPresenterFactory,
                                moduleProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider::get,
                                appComponentGetter));
    }

    /**
     * The first call here is what actually creates the model, the view and the presenter, because
     * every DoubleCheck provider is lazy.
     */
    private SurveyFillAndResultActivity injectActivity(SurveyFillAndResultActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SurveyFillAndResultActivity arg0) {
        injectActivity(arg0);
    }

    /**
     * Each setter rejects null at once, and build rejects a setter that was never called, so a
     * component is never built without its module or its app component.
     */
    public static final class Builder {
        private SurveyFillAndResultViewModule surveyFillAndResultActivityModule;
        private xe.a_2 appComponent;

        private Builder() {
        }

        public Builder module(SurveyFillAndResultViewModule surveyFillAndResultActivityModule) {
            this.surveyFillAndResultActivityModule = Preconditions.checkNotNull(surveyFillAndResultActivityModule);
            return this;
        }

        public Builder appComponent(xe.a_2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails and names the class whose setter was skipped.
         */
        public SurveyFillAndResultComponent3 build() {
            Preconditions.checkBuilderRequirement(surveyFillAndResultActivityModule, SurveyFillAndResultViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
            return new DaggerSurveyFillAndResultComponent(surveyFillAndResultActivityModule, appComponent);
        }
    }

    /**
     * Adapts one xe.a_2 getter to a Provider. Each get calls through and rejects a null result
     * with the message shown, so a null fails here and not later inside the presenter.
     */
    public static class AppComponentGetter implements Provider<AppManager> {
        private final xe.a_2 appComponent;

        public AppComponentGetter(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final xe.a_2 appComponent;

        public ImageLoaderProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final xe.a_2 appComponent;

        public ErrorHandlerProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationProvider implements Provider<Application> {
        private final xe.a_2 appComponent;

        public ApplicationProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only through the Gson lambda in initialize, so its null check runs each time the model
     * factory asks for Gson.
     */
    public static class ServiceProvider implements Provider<ed.e_2> {
        private final xe.a_2 appComponent;

        public ServiceProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ed.e_2 get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RepositoryProvider implements Provider<IRepositoryManager> {
        private final xe.a_2 appComponent;

        public RepositoryProvider(xe.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
