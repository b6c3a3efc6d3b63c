/*
 * Builds the UserPostAndFanPresenter for UserPostAndFanActivity from a UserPostAndFanModule and an
 * xe.a_2. initialize, run once from the private constructor, feeds the app-level providers into a
 * UserPostAndFanModel, then the module's contract model and view, then the presenter. DoubleCheck
 * caches each of these per component. inject then sets that presenter on the activity, so
 * activities injected through one component share it.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.UserPostAndFanModel;
import com.renvenia.yiping.mvp.presenter.UserPostAndFanPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;

import app.contract.UserPostAndFanContract;
import app.inject.UserPostAndFanModule;
import app.inject.UserPostAndFanPresenterFactory;
import app.inject.UserPostAndFanViewFactory;
import app.inject2.UserPostAndFanModel_Factory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposed to callers as UserPostAndFanActivityComponent through Builder.build.
 */
public final class UserPostAndFanComponent implements UserPostAndFanActivityComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<ed.e_2> serviceProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserPostAndFanModel> modelProvider;

  /**
   * Supplies the UserPostAndFanContract.Model that the module builds from the cached model.
   */
  private Provider<UserPostAndFanContract.Model> viewProvider;

  /**
   * Supplies the UserPostAndFanContract.View from the module alone.
   */
  private Provider<UserPostAndFanContract.View> circleModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<UserPostAndFanPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order: three app providers first, then the model, then the
   * contract pair, then the remaining three app providers, and the presenter last.
   */
  private void initialize(final UserPostAndFanModule userPostAndFanModuleParam,
      final xe.a_2 appComponentParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The bound method references read the three fields now, so those fields must already be set;
    // a null field would throw NullPointerException here. Each reference is a fresh delegate to
    // that provider's get.
    this.modelProvider = DoubleCheck.provider(UserPostAndFanModel_Factory.create(repositoryProvider::get, serviceProvider::get, applicationProvider::get));
    // The DoubleCheck model provider is passed directly here, so the contract model receives the
    // cached model.
    this.viewProvider = DoubleCheck.provider(UserPostAndFanPresenterFactory.create(userPostAndFanModuleParam, modelProvider));
    this.circleModuleProvider = DoubleCheck.provider(UserPostAndFanViewFactory.create(userPostAndFanModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentGetterProvider(appComponentParam);
    // cacheProvider and imageLoaderProvider go in as method references that delegate to their get.
    // The other four go in as the provider objects themselves.
    this.presenterProvider = DoubleCheck.provider(app.injection2.UserPostAndFanPresenterFactory.create(viewProvider, circleModuleProvider, errorHandlerProvider, applicationProvider, cacheProvider::get, imageLoaderProvider::get));
  }

  /**
   * The first call builds the presenter and the model, and later calls on the same component reuse
   * that presenter. Any failure from the factories or a null from xe.a_2 surfaces here.
   */
  private UserPostAndFanActivity injectActivity(UserPostAndFanActivity instance) {
    // hands the presenter to the activity
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserPostAndFanActivity activity) {
    injectActivity(activity);
  }

  private UserPostAndFanComponent(UserPostAndFanModule userPostAndFanModuleParam,
      xe.a_2 appComponentParam) {
    initialize(userPostAndFanModuleParam, appComponentParam);
  }

  /**
   * Both inputs are mandatory; the setters chain, and a repeated call keeps the last value.
   */
  public static final class Builder {
    private UserPostAndFanModule userPostAndFanModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once.
     */
    public Builder userPostAndFanModule(UserPostAndFanModule userPostAndFanModule) {
      this.userPostAndFanModule = Preconditions.checkNotNull(userPostAndFanModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever class was not set, so no component is built
     * half configured.
     */
    public UserPostAndFanActivityComponent build() {
      Preconditions.checkBuilderRequirement(userPostAndFanModule, UserPostAndFanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new UserPostAndFanComponent(userPostAndFanModule, appComponent);
    }
  }

  /**
   * Calls appComponent.a() on every get with no caching; a null result throws NullPointerException
   * carrying this message.
   */
  public static class AppComponentGetterProvider implements Provider<AppManager> {
    private final xe.a_2 appComponent;

    public AppComponentGetterProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern via h(), for the ImageLoader.
   */
  public static class CacheProvider implements Provider<ImageLoader> {
    private final xe.a_2 appComponent;

    public CacheProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, via g().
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
   * Same pattern via d(); shared by the model and the presenter.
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
   * Same pattern via f(); used only by the model.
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

  /**
   * Same pattern via j(); used only by the model.
   */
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
