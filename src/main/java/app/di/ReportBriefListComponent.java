/*
 * Assembles the presenter for ReportBriefListFragment and injects it through the base fragment
 * injector. The builder requires a ReportBriefListModule and an xe.a_2 instance, and the result is
 * exposed as FragmentInjector2. initialize wires uncached lookups into xe.a_2 together with cached
 * model, contract, view and presenter providers. Unlike the other components here, the model
 * factory receives a provider of the gson() result of the ed.e_2 value rather than the ed.e_2
 * value itself.
 */
package app.di;

import android.app.Application;

import app.contract.ReportBriefContract;
import app.inject.ProfileViewFactory3;
import app.inject.ReportBriefListModule;
import app.inject.ReportBriefListPresenterFactory;
import app.inject2.ReportBriefListModelFactory;
import app.report.ReportBriefListFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ReportBriefListModel;
import com.renvenia.yiping.mvp.presenter.ReportBriefListPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportBriefListComponent implements FragmentInjector2 {
      private Provider<RxErrorHandler> errorHandlerProvider;

      private Provider<IRepositoryManager> sessionProvider;

      private Provider<ImageLoader> repositoryProvider;

      private Provider<AppManager> serviceProvider;

      /**
       * Cached view contract, built from the module alone.
       */
      private Provider<ReportBriefContract.View2> viewContractProvider;

      private Provider<Application> applicationProvider;

      private Provider<ed.e_2> configProvider;

      /**
       * Cached model, assigned inline inside the expression that builds modelContractProvider.
       */
      private Provider<ReportBriefListModel> reportBriefListModel;

      private Provider<ReportBriefContract.Model> modelContractProvider;

      /**
       * Cached presenter, shared by every fragment injected through one component instance.
       */
      private Provider<ReportBriefListPresenter> presenterProvider;

  private ReportBriefListComponent(ReportBriefListModule reportBriefListModuleParam,
      xe.a_2 appComponentParam) {
    initialize(reportBriefListModuleParam, appComponentParam);
  }

  public static ReportBriefListComponentBuilder builder() {
    return new ReportBriefListComponentBuilder();
  }

  private void initialize(final ReportBriefListModule reportBriefListModuleParam,
      final xe.a_2 appComponentParam) {
    // sessionProvider and applicationProvider are passed by value on the model line, so they must
    // be assigned first. configProvider is read lazily by a lambda there, yet it is still set here
    // before any get can happen.
    this.sessionProvider = new UserSessionProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The lambda reads configProvider each time it runs and returns gson() from the ed.e_2 it
    // yields, so the model receives that object instead of ed.e_2. The model and the contract
    // wrapping it are each cached.
    this.modelContractProvider = DoubleCheck.provider(ReportBriefListPresenterFactory.create(reportBriefListModuleParam, this.reportBriefListModel = DoubleCheck.provider(ReportBriefListModelFactory.create(sessionProvider, () -> configProvider.get().gson(), applicationProvider))));
    this.viewContractProvider = DoubleCheck.provider(ProfileViewFactory3.create(reportBriefListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new AppRepositoryProvider(appComponentParam);
    this.serviceProvider = new AppServiceProvider(appComponentParam);
    // viewContractProvider::get and repositoryProvider::get forward to the existing providers. The
    // presenter factory therefore reaches the same cached view and the same uncached ImageLoader
    // lookup it would get from the providers themselves.
    this.presenterProvider = DoubleCheck.provider(app.injection2.ReportBriefListPresenterFactory.create(modelContractProvider, viewContractProvider::get, errorHandlerProvider, applicationProvider, repositoryProvider::get, serviceProvider));
  }

  /**
   * Injects only the presenter, which the cached provider builds on the first call.
   */
  private ReportBriefListFragment injectMembers(ReportBriefListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReportBriefListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Gathers the module and the xe.a_2 instance. Setters may run in any order and reject null
   * immediately.
   */
  public static final class ReportBriefListComponentBuilder {
    private ReportBriefListModule reportBriefListModule;

    private xe.a_2 appComponent;

    private ReportBriefListComponentBuilder() {
    }

    public ReportBriefListComponentBuilder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the component typed as FragmentInjector2. Throws IllegalStateException if the module
     * or the xe.a_2 instance is missing.
     */
    public FragmentInjector2 build() {
      Preconditions.checkBuilderRequirement(reportBriefListModule, ReportBriefListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new ReportBriefListComponent(reportBriefListModule, appComponent);
    }

    /**
     * Null is refused at once with NullPointerException, and calling again replaces the earlier
     * module.
     */
    public ReportBriefListComponentBuilder setReportBriefListModule(
        ReportBriefListModule reportBriefListModule) {
      this.reportBriefListModule = Preconditions.checkNotNull(reportBriefListModule);
      return this;
    }
  }

  /**
   * Looks up the ImageLoader via appComponent.h() on each get, turning null into a
   * NullPointerException with the message.
   */
  public static class AppRepositoryProvider implements Provider<ImageLoader> {
    private final xe.a_2 appComponent;

    public AppRepositoryProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the Application via appComponent.d(), null-checked each time.
   */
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
   * Looks up the AppManager via appComponent.a(), null-checked each time.
   */
  public static class AppServiceProvider implements Provider<AppManager> {
    private final xe.a_2 appComponent;

    public AppServiceProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the ed.e_2 value via appComponent.f(); the model lambda calls this on each run.
   */
  public static class ConfigProvider implements Provider<ed.e_2> {
    private final xe.a_2 appComponent;

    public ConfigProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the RxErrorHandler via appComponent.g().
   */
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

  /**
   * Looks up the IRepositoryManager via appComponent.j().
   */
  public static class UserSessionProvider implements Provider<IRepositoryManager> {
    private final xe.a_2 appComponent;

    public UserSessionProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
