/*
 * Builds a SurveyPostActivityPresenter and a TopicAdapter3 for a SurveyPostActivity through the
 * SurveyPostComponent2 interface. The Builder requires a SurveyPostActivityModule and an
 * AppComponent2. initialize links AppComponent2 getters to a memoized SurveyPostActivityModel. It
 * then derives the module's SurveyPostContract Model and view bindings, builds the presenter from
 * these and the shared framework objects, and separately takes the adapter from the module through
 * SharedStateFactory. inject sets the presenter with PresenterInjector and then the adapter with
 * SurveyAdapterInjector. Both are memoized, so each component instance yields one presenter and
 * one adapter.
 */
package app.di;

import android.app.Application;

import adapter.TopicAdapter3;
import app.component.AppComponent2;
import app.contract.SurveyPostContract;
import app.inject.ProvideSurveyPresenterFactory;
import app.inject.SharedStateFactory;
import app.inject.CircleSearchPresenterFactory;
import app.inject.SurveyPostActivityModule;
import app.inject2.SurveyPostActivityModelFactory;
import app.injection.PresenterInjector;
import app.injection.SurveyAdapterInjector;
import app.injection2.SurveyPostActivityPresenterFactory;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.SurveyPostActivityModel;
import com.renvenia.yiping.mvp.presenter.SurveyPostActivityPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSurveyPostActivityComponent implements SurveyPostComponent2 {
    /**
     * Typed as IRepositoryManager, so the getter's value goes to the model factory without an
     * adapting wrapper.
     */
    private Provider<IRepositoryManager> appComponentProvider;

    /**
     * Holds the ed.e_2 value that AppComponent2.f() supplies. It is the second argument to the
     * model factory.
     */
    private Provider<ed.e_2> userServiceProvider;

    private Provider<Application> applicationProvider;

    private Provider<SurveyPostActivityModel> surveyPostActivityModelProvider;

    /**
     * The SurveyPostContract.Model binding, which ProvideSurveyPresenterFactory makes from the
     * module and the memoized model.
     */
    private Provider<SurveyPostContract.Model> surveyPostActivityViewProvider;

    /**
     * The SurveyPostActivityView binding, which CircleSearchPresenterFactory takes from the module
     * alone.
     */
    private Provider<SurveyPostContract.SurveyPostActivityView> surveyPostActivityModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SurveyPostActivityPresenter> surveyPostActivityPresenterProvider;

    /**
     * The adapter provider. It depends only on the module and has no link to the presenter chain.
     */
    private Provider<TopicAdapter3> surveyProvider;

    /**
     * Only Builder.build() calls this, after both arguments have been checked as non-null.
     */
    private DaggerSurveyPostActivityComponent(SurveyPostActivityModule surveyPostActivityModule,AppComponent2 appComponent) {

        this.initialize(surveyPostActivityModule,appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize( final SurveyPostActivityModule surveyPostActivityModule,final AppComponent2 appComponent) {
        // Providers are assigned before the factories that take them, because each create call
        // captures the field values as they are at that moment. A later assignment would leave the
        // factory with null.
        this.appComponentProvider =
                new AppComponentGetter(appComponent);
        this.userServiceProvider =
                new UserServiceGetter(appComponent);
        this.applicationProvider =
                new ApplicationGetter(appComponent);
        this.surveyPostActivityModelProvider =
                DoubleCheck.provider(
                        SurveyPostActivityModelFactory.create(
                                appComponentProvider, userServiceProvider, applicationProvider));
        this.surveyPostActivityViewProvider =
                DoubleCheck.provider(
                        ProvideSurveyPresenterFactory.create(
                                surveyPostActivityModule,
                                surveyPostActivityModelProvider));
        this.surveyPostActivityModuleProvider =
                DoubleCheck.provider(
                        CircleSearchPresenterFactory.create(
                                surveyPostActivityModule));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerGetter(appComponent);
        this.imageLoaderProvider =
                new ImageLoaderGetter(appComponent);
        this.appManagerProvider =
                new AppManagerGetter(appComponent);
        // Creation is deferred to the first get(). That call builds the model and both contract
        // bindings, and the four framework providers are passed in as they are.
        this.surveyPostActivityPresenterProvider =
                DoubleCheck.provider(
                        SurveyPostActivityPresenterFactory.create(
                                surveyPostActivityViewProvider,
                                surveyPostActivityModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Placed last because nothing else in initialize uses it. Like the others, DoubleCheck
        // keeps the first adapter it creates.
        this.surveyProvider =
                DoubleCheck.provider(
                        SharedStateFactory.create(surveyPostActivityModule));
    }

    /**
     * Sets the presenter first and then the adapter. Both come from memoized providers, so
     * injecting a second activity with this component would hand it the same presenter and adapter
     * instances.
     */
    @SuppressWarnings("unchecked")
    private SurveyPostActivity injectActivity(SurveyPostActivity instance) {
        PresenterInjector.injectPresenter(instance, surveyPostActivityPresenterProvider.get());
        SurveyAdapterInjector.injectAdapter(instance, surveyProvider.get());
        return instance;
    }

    @Override
    public void inject(SurveyPostActivity activity) {
        injectActivity(activity);
    }

    /**
     * Holds the module and app component until build(). The setters fail fast on null.
     */
    public static final class Builder {
        private SurveyPostActivityModule surveyPostActivityModule;

        private AppComponent2 appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if the module or the app component was not set, checking
         * the module first.
         */
        public SurveyPostComponent2 build() {
            Preconditions.checkBuilderRequirement(surveyPostActivityModule, SurveyPostActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
            return new DaggerSurveyPostActivityComponent(surveyPostActivityModule,appComponent);
        }

        public Builder surveyPostActivityModule(SurveyPostActivityModule surveyPostActivityModule) {
            this.surveyPostActivityModule = Preconditions.checkNotNull(surveyPostActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent2 appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each getter below calls AppComponent2 again on every get() and throws NullPointerException
     * with the message shown if the result is null.
     */
    public static class AppComponentGetter implements Provider<IRepositoryManager> {
        private final AppComponent2 appComponent;

        public AppComponentGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class AppManagerGetter implements Provider<AppManager> {
        private final AppComponent2 appComponent;

        public AppManagerGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ApplicationGetter implements Provider<Application> {
        private final AppComponent2 appComponent;

        public ApplicationGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class ImageLoaderGetter implements Provider<ImageLoader> {
        private final AppComponent2 appComponent;

        public ImageLoaderGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class RxErrorHandlerGetter implements Provider<RxErrorHandler> {
        private final AppComponent2 appComponent;

        public RxErrorHandlerGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns whatever AppComponent2.f() yields, checked for null, each time it is asked.
     */
    public static class UserServiceGetter implements Provider<ed.e_2> {
        private final AppComponent2 appComponent;

        public UserServiceGetter(AppComponent2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ed.e_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
