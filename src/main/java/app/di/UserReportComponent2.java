/*
 * Injects a presenter into UserReportActivity using the Dagger component pattern.
 * UserReportComponentBuilder demands a UserReportModule and an AppComponent. The private
 * constructor calls initialize once to chain providers: the AppComponent's services feed a
 * memoized UserReportModel, the module turns that into the contract model and a view, and both
 * feed the memoized presenter. inject finally stores the presenter, whose first get sets off
 * creation lazily.
 */
package app.di;

import android.app.Application;

import contract.UserReportContract;
import app.inject.UserReportModule;
import app.inject.VoteOptionsViewFactory;
import app.inject.ProvideReportPresenterFactory;
import app.inject2.UserReportModelFactory;
import app.injection2.UserReportPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.UserReportModel;
import com.renvenia.yiping.mvp.presenter.UserReportPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserReportComponent2 implements UserReportComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  /**
   * Yields an ed.e_2 by casting the AppComponent to xe.a_2 inside ManagerProvider.get.
   */
  private Provider<ed.e_2> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserReportModel> userReportModelProvider;

  /**
   * Holds the UserReportContract.UserReportModel2 that ProvideReportPresenterFactory obtains from
   * the module; it becomes the presenter's model.
   */
  private Provider<UserReportContract.UserReportModel2> presenterFactory;

  private Provider<UserReportContract.UserReportView> viewBinding;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<UserReportPresenter> presenterProvider;

  private UserReportComponent2(UserReportModule userReportModuleParam,
      AppComponent appComponentParam) {

    initialize(userReportModuleParam, appComponentParam);
  }

  public static UserReportComponentBuilder builder() {
    return new UserReportComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserReportModule userReportModuleParam,
      final AppComponent appComponentParam) {
    // Must precede the model factory, which receives these three fields' current values;
    // reordering would pass nulls.
    this.repositoryProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // ProvideReportPresenterFactory asks the module for the contract model built from the memoized
    // UserReportModel, which the inner assignment also keeps in userReportModelProvider.
    this.presenterFactory =
        DoubleCheck.provider(
            ProvideReportPresenterFactory.create(
                userReportModuleParam,
                (this.userReportModelProvider =
                    DoubleCheck.provider(
                        UserReportModelFactory.create(
                            repositoryProvider, managerProvider, applicationProvider)))));

    // VoteOptionsViewFactory asks the module for the UserReportView, memoized so the presenter and
    // any other user share one view reference.
    this.viewBinding = DoubleCheck.provider(VoteOptionsViewFactory.create(userReportModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.cacheProvider = new RepositoryProvider(appComponentParam);
    // presenterFactory::get and viewBinding::get are bound now and require those fields to be set.
    // The remaining providers are passed as they are, and both forms keep the underlying
    // memoization or lookup.
    this.presenterProvider =
        DoubleCheck.provider(
            UserReportPresenterFactory.create(
                presenterFactory::get,
                viewBinding::get,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                cacheProvider));
  }

  /**
   * The first get builds the presenter; a second activity injected by this same component would
   * receive that same presenter.
   */
  private UserReportActivity injectActivity(UserReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserReportActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null and may overwrite earlier values. build throws
   * IllegalStateException naming the missing class.
   */
  public static final class UserReportComponentBuilder {
    private UserReportModule userReportModule;

    private AppComponent appComponent;

    private UserReportComponentBuilder() {}

    public UserReportComponentBuilder userReportModule(UserReportModule userReportModuleParam) {
      this.userReportModule = Preconditions.checkNotNull(userReportModuleParam);
      return this;
    }

    public UserReportComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public UserReportComponent build() {
      Preconditions.checkBuilderRequirement(userReportModule, UserReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserReportComponent2(userReportModule, appComponent);
    }
  }

  public static class ServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Casts the AppComponent to xe.a_2 on each get, so an AppComponent of another type throws
   * ClassCastException at first use, not in build(). A null from f() throws NullPointerException.
   */
  public static class ManagerProvider implements Provider<ed.e_2> {
    private final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(
          ((xe.a_2) appComponent).f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Looks up the RxErrorHandler on every get rather than caching it.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ConfigProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields the AppManager kept in cacheProvider, queried anew each time.
   */
  public static class RepositoryProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public RepositoryProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
