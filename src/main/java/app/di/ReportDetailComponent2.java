/*
 * Gives a ReportDetailActivity its ReportDetailPresenter, built through Dagger providers chained
 * together once per component. The Builder requires a ReportDetailModule and an AppComponent2 and
 * returns the component as a ReportDetailComponent. initialize() creates providers that fetch
 * app-wide objects from the app component on every get(), builds a cached ReportDetailModel, has
 * the module adapt it to the contract model and supply the view, and combines these with app-wide
 * objects in a cached presenter. inject() sets that presenter on the activity, so every activity
 * injected through one component shares a single presenter.
 */
package app.di;

import android.app.Application;

import app.base.BaseActivityInjector;
import app.component.AppComponent2;
import contract.ReportDetailContract;
import app.inject.ProvideSurveyViewFactory;
import app.inject.ReportDetailModule;
import app.inject.ReportDetailProvideFactory;
import app.inject2.ReportDetailModelFactory;
import app.injection2.ReportDetailPresenterFactory;
import com.renvenia.yiping.mvp.model.ReportDetailModel;
import com.renvenia.yiping.mvp.presenter.ReportDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.ReportDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDetailComponent2 implements ReportDetailComponent {
  private Provider<RepositoryManager> repositoryProvider;

  private Provider<Gson> httpClientProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: the model is built on the first get() and reused for the life of this component.
   */
  private Provider<ReportDetailModel> reportDetailModelProvider;

  /**
   * The contract-side model the presenter consumes, produced by the module from the cached
   * ReportDetailModel.
   */
  private Provider<ReportDetailContract.ReportDetailModel2> reportDetailServiceProvider;

  /**
   * View obtained from the module only; cached so the module is asked at most once.
   */
  private Provider<ReportDetailContract.ReportDetailView> reportDetailConfigProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> coreServiceProvider;

  /**
   * Single presenter per component, created the first time inject() runs.
   */
  private Provider<ReportDetailPresenter> reportDetailPresenterProvider;

  private ReportDetailComponent2(ReportDetailModule reportDetailModuleParam,
      AppComponent2 appComponentParam) {
    // Sets up providers only; presenter and model are created lazily on first use.
    initialize(reportDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReportDetailModule reportDetailModuleParam,
      final AppComponent2 appComponentParam) {
    // Wrappers come first because the factories below read these field values when create() is
    // called.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.reportDetailModelProvider =
        DoubleCheck.provider(ReportDetailModelFactory.create((Provider) repositoryProvider, httpClientProvider, applicationProvider));
    // The module method runs at most once per component because of the DoubleCheck wrapper, even
    // if the presenter asks repeatedly.
    this.reportDetailServiceProvider =
        DoubleCheck.provider(ReportDetailProvideFactory.create(reportDetailModuleParam, reportDetailModelProvider));
    // Needs nothing but the module, so it has no ordering dependency on the model chain.
    this.reportDetailConfigProvider = DoubleCheck.provider(ProvideSurveyViewFactory.create(reportDetailModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // The first four method references delegate to the providers above, so DoubleCheck caching
    // still applies underneath. The last two call imageLoader() and appManager() on the app
    // component each time they are asked.
    this.reportDetailPresenterProvider =
        DoubleCheck.provider(ReportDetailPresenterFactory.create(reportDetailServiceProvider::get, reportDetailConfigProvider::get, rxErrorHandlerProvider::get, applicationProvider::get, appComponentParam::imageLoader, appComponentParam::appManager));
  }

  private ReportDetailActivity injectReportDetailActivity(ReportDetailActivity instance) {
    // Triggers the whole chain on first call; any exception from a factory or the app component
    // surfaces here.
    BaseActivityInjector.injectPresenter(instance, reportDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReportDetailActivity activity) {
    injectReportDetailActivity(activity);
  }

  public static final class Builder {
    private ReportDetailModule reportDetailModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException before construction if the module or app component was never
     * supplied.
     */
    public ReportDetailComponent build() {
      Preconditions.checkBuilderRequirement(reportDetailModule, ReportDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new ReportDetailComponent2(reportDetailModule, appComponent);
    }

    public Builder reportDetailModule(ReportDetailModule reportDetailModule) {
      // Null is refused immediately with NullPointerException, so the builder never holds a null
      // module.
      this.reportDetailModule = Preconditions.checkNotNull(reportDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached: each get() calls repositoryManager() and throws NullPointerException with the given
   * message on null.
   */
  public static class RepositoryProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class HttpClientProvider implements Provider<Gson> {
    private final AppComponent2 appComponent;

    public HttpClientProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public ConfigProvider(AppComponent2 appComponent) {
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
