/*
 * Wires the presenter of SurveyFillAndResultFragment. The builder collects a
 * SurveyFillAndResultModule and an AppComponent, initialize links the providers once, and inject
 * sets the fragment's presenter through BaseFragment_MembersInjector. The survey model, the
 * contract Model and View, and the presenter are cached with DoubleCheck, one per component
 * instance. The nested providers fetch app-wide objects from AppComponent on each get and reject
 * null results.
 */
package app.di;

import android.app.Application;

import app.contract.SurveyFillAndResultContract;
import app.inject.SurveyFillAndResultModule;
import app.inject.SurveyFillAndResultPresenterFactory2;
import app.inject.SurveyFillAndResultViewFactory;
import app.inject2.SurveyFillAndResultModelFactory;
import app.injection2.SurveyFillAndResultPresenterFactory;
import app.survey.injection.SurveyFillAndResultFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultModel;
import com.renvenia.yiping.mvp.presenter.SurveyFillAndResultPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyFillAndResultComponent2 implements SurveyFillAndResultComponent {
  /**
   * Cached presenter; the first inject builds it, and later injects on this component get the same
   * one.
   */
  private Provider<SurveyFillAndResultPresenter> presenterProvider;

  /**
   * Contract Model from the module, built with the cached SurveyFillAndResultModel and cached
   * itself.
   */
  private Provider<SurveyFillAndResultContract.Model> presenterFactory;

  /**
   * Contract View from the module, cached; the presenter is created with it.
   */
  private Provider<SurveyFillAndResultContract.View> presenterInjector;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> httpProvider;

  private Provider<Gson> repositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appGatewayProvider;

  private Provider<IRepositoryManager> configProvider;

  /**
   * SurveyFillAndResultModel made from the repository manager, Gson and Application providers.
   */
  private Provider<SurveyFillAndResultModel> surveyModelProvider;

  /**
   * Only reached from build, after both inputs have been checked.
   */
  private SurveyFillAndResultComponent2(SurveyFillAndResultModule surveyFillAndResultModuleParam, AppComponent appComponentParam) {
    initialize(surveyFillAndResultModuleParam, appComponentParam);
  }

  public static SurveyFillAndResultComponentBuilder builder() {
    return new SurveyFillAndResultComponentBuilder();
  }

  /**
   * Each factory stores the provider objects passed to it, so every field must be assigned before
   * the line that hands it on; moving a line up could give a factory null. Nothing is instantiated
   * until the first get.
   */
  private void initialize(final SurveyFillAndResultModule surveyFillAndResultModuleParam, final AppComponent appComponentParam) {
    this.configProvider = new ConfigProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.surveyModelProvider = DoubleCheck.provider(SurveyFillAndResultModelFactory.create(configProvider, repositoryProvider, applicationProvider));
    this.presenterFactory = DoubleCheck.provider(SurveyFillAndResultPresenterFactory2.create(surveyFillAndResultModuleParam, surveyModelProvider));
    this.presenterInjector = DoubleCheck.provider(SurveyFillAndResultViewFactory.create(surveyFillAndResultModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.httpProvider = new HttpProvider(appComponentParam);
    this.appGatewayProvider = new AppGatewayProvider(appComponentParam);
    // On first get the presenter receives the cached Model and View plus the error handler,
    // Application, ImageLoader and AppManager from AppComponent.
    this.presenterProvider = DoubleCheck.provider(SurveyFillAndResultPresenterFactory.create(presenterFactory, presenterInjector, errorHandlerProvider, applicationProvider, httpProvider, appGatewayProvider));
  }

  /**
   * Builds the graph on the first call; a new component yields a new presenter, while the same
   * component always yields the one it cached.
   */
  private SurveyFillAndResultFragment injectFragment(SurveyFillAndResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SurveyFillAndResultFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters must be called before build. A null argument throws NullPointerException, and an
   * unset input makes build throw IllegalStateException naming its class.
   */
  public static final class SurveyFillAndResultComponentBuilder {
    private SurveyFillAndResultModule surveyFillAndResultModule;

    private AppComponent appComponent;

    private SurveyFillAndResultComponentBuilder() {
    }

    public SurveyFillAndResultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the SurveyFillAndResultComponent interface type, and callers use the component
     * through it.
     */
    public SurveyFillAndResultComponent build() {
      Preconditions.checkBuilderRequirement(surveyFillAndResultModule, SurveyFillAndResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SurveyFillAndResultComponent2(surveyFillAndResultModule, appComponent);
    }

    public SurveyFillAndResultComponentBuilder surveyFillAndResultModule(
        SurveyFillAndResultModule surveyFillAndResultModule) {
      this.surveyFillAndResultModule = Preconditions.checkNotNull(surveyFillAndResultModule);
      return this;
    }
  }

  /**
   * Wraps appComponent.appManager(). A null return throws NullPointerException with this message.
   */
  public static class AppGatewayProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public AppGatewayProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same check, for the ImageLoader from appComponent.imageLoader().
   */
  public static class HttpProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public HttpProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same check, for the RxErrorHandler from appComponent.rxErrorHandler().
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null check for the Application, one of the model factory inputs.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null check for the Gson passed to the model factory.
   */
  public static class RepositoryProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null check for the IRepositoryManager, the first model factory argument.
   */
  public static class ConfigProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached: every get calls AppComponent again.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
