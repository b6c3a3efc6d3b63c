/*
 * Builds the presenter and a TopicAdapter3 for SurveyPostFragment, then injects both. The builder
 * requires a SurveyPostModule and an AppComponent2. initialize links providers from app-level
 * objects through the model and the module's contract model and view up to the presenter, and it
 * separately takes the adapter from the module. Everything the module or the model factory
 * produces is wrapped in DoubleCheck, so it is created once per component instance. injectFragment
 * sets the presenter first and then the adapter.
 */
package app.di;

import android.app.Application;

import app.contract.SurveyPostContract2;
import app.inject.ProvideSurveyPostTopicAdapterFactory;
import app.inject.ProvideViewFactory3;
import app.inject.SurveyPostFactory;
import app.inject.SurveyPostModule;
import app.inject2.SurveyPostModelFactory;
import app.injection2.SurveyPostPresenterFactory;
import app.survey.injection.SurveyPostFragment;
import app.survey.injection.SurveyPostFragmentInjector;
import adapter.TopicAdapter3;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.SurveyPostModel;
import com.renvenia.yiping.mvp.presenter.SurveyPostPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.Gson;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import ve.CircleDynamicFragmentInjector;
import xe.AppComponent2;

public final class SurveyPostComponent implements ExchangeFragmentComponent {
  private Provider<RepositoryManager> cacheProvider;

  /**
   * Supplies the Gson returned by appComponent.f(). repositoryProvider and serviceProvider below
   * supply ImageLoader and AppManager.
   */
  private Provider<Gson> dataManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SurveyPostModel> modelProvider;

  private Provider<SurveyPostContract2.Model> modelFactory;

  private Provider<SurveyPostContract2.View2> viewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> repositoryProvider;

  private Provider<AppManager> serviceProvider;

  private Provider<SurveyPostPresenter> presenterProvider;

  /**
   * Despite its name, this field holds the module-built TopicAdapter3 that is injected into the
   * fragment.
   */
  private Provider<TopicAdapter3> dataProvider;

  /**
   * Reached only through build(), after both arguments have been checked as present.
   */
  private SurveyPostComponent(SurveyPostModule surveyPostModuleParam, AppComponent2 appComponentParam) {
    initialize(surveyPostModuleParam, appComponentParam);
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Assignments run in dependency order. Each factory call captures the current field values, so a
   * provider must be assigned before any line that passes it on.
   */
  private void initialize(final SurveyPostModule surveyPostModuleParam,
      final AppComponent2 appComponentParam) {
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The repository manager is read straight from appComponentParam by method reference, so it
    // does not pass through CacheProvider's null check. Gson and Application still go through
    // their delegates. The bound references require those fields to be non-null at this point.
    this.modelProvider = DoubleCheck.provider(SurveyPostModelFactory.create(appComponentParam::repositoryManager, dataManagerProvider::get, applicationProvider::get));
    // The module wraps the cached model as SurveyPostContract2.Model. It is memoized so that one
    // instance reaches the presenter.
    this.modelFactory = DoubleCheck.provider(SurveyPostFactory.create(surveyPostModuleParam, modelProvider));
    // The module creates the View2, and it is cached after the first call.
    this.viewFactory = DoubleCheck.provider(ProvideViewFactory3.create(surveyPostModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new CoreServiceProvider(appComponentParam);
    // The ImageLoader and AppManager providers are passed as raw Provider types. The presenter is
    // cached, so every inject on this component reuses it.
    this.presenterProvider = DoubleCheck.provider(SurveyPostPresenterFactory.create(modelFactory, viewFactory, errorHandlerProvider, applicationProvider, (javax.inject.Provider) repositoryProvider, (javax.inject.Provider) serviceProvider));
    // The adapter depends only on the module and is independent of the presenter chain.
    // DoubleCheck gives one adapter per component.
    this.dataProvider = DoubleCheck.provider(ProvideSurveyPostTopicAdapterFactory.create(surveyPostModuleParam));
  }

  /**
   * The presenter is injected before the adapter. Each get() builds its object on the first call
   * and returns the cached one afterwards, so a second fragment injected here would share both.
   */
  private SurveyPostFragment injectFragment(SurveyPostFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
    SurveyPostFragmentInjector.injectCircleTopicAdapter(instance, dataProvider.get());
    return instance;
  }

  @Override
  public void inject(SurveyPostFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters may be called in either order and reject null with NullPointerException. build()
   * throws IllegalStateException if either was skipped.
   */
  public static final class ComponentBuilder {
    private SurveyPostModule surveyPostModule;

    private AppComponent2 appComponent;

    private ComponentBuilder() {
    }

    public ComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ExchangeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(surveyPostModule, SurveyPostModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new SurveyPostComponent(surveyPostModule, appComponent);
    }

    public ComponentBuilder surveyPostModule(SurveyPostModule surveyPostModule) {
      this.surveyPostModule = Preconditions.checkNotNull(surveyPostModule);
      return this;
    }
  }

  /**
   * Each nested provider forwards get() to an app component accessor on every call. It throws
   * NullPointerException with the given message if that accessor yields null.
   */
  public static class CacheProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public CacheProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataManagerProvider implements Provider<Gson> {
    private final AppComponent2 appComponent;

    public DataManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public ErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CoreServiceProvider implements Provider<AppManager> {
    private final AppComponent2 appComponent;

    public CoreServiceProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
