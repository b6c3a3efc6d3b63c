/*
 * Builds the object graph that CircleSettingActivity needs and hands it a presenter. A Builder
 * collects a CircleSettingModule and an AppComponent2, and the private constructor wires every
 * provider once in initialize. Small adapter providers fetch the app-wide objects from
 * AppComponent2 on each get: the repository manager, an ed.e_2 value, the application, the error
 * handler, the image loader and the app manager. The CircleSettingModel, the contract model and
 * view, and the presenter are wrapped in DoubleCheck. Each of those is built on first use and then
 * reused for the life of this component instance. inject stores the presenter on the activity
 * through PresenterInjector.
 */
package app.di;

import android.app.Application;

import app.base.PresenterInjector;
import app.component.AppComponent2;
import app.contract.UserCircleContract;
import app.inject.CircleSettingModelFactory;
import app.inject.CircleSettingModule;
import app.inject.PanelViewFactory;
import app.inject2.CircleSettingModel_Factory;
import app.injection2.CircleSettingPresenterFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleSettingModel;
import com.renvenia.yiping.mvp.presenter.CircleSettingPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleSettingActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCircleSettingComponent implements CircleSettingActivityComponent {
  private Provider<CircleSettingModel> circleSettingModelProvider;

  private Provider<UserCircleContract.UserCircleService> modelProvider;

  private Provider<UserCircleContract.UserCircleView> viewProvider;

  private Provider<RepositoryManager> appManagerProvider;

  private Provider<ed.e_2> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> configProvider;

  /**
   * Memoized through DoubleCheck, so every inject call on the same component instance receives the
   * same presenter object.
   */
  private Provider<CircleSettingPresenter> presenterProvider;

  private DaggerCircleSettingComponent(
      CircleSettingModule circleSettingModuleParam,
      AppComponent2 appComponentParam) {
    initialize(circleSettingModuleParam, appComponentParam);
  }

  /**
   * This is the only way to create the component, because the constructor is private and is
   * reached only through Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters. A method reference such as repositoryManagerProvider::get binds
   * its receiver when it is evaluated, so it throws NullPointerException if that field is still
   * null. The module factories are also handed field values directly. So each provider must be
   * assigned before anything that references it.
   */
  private void initialize(
      final CircleSettingModule circleSettingModuleParam,
      final AppComponent2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The lambda reads appManagerProvider only when it is called. It casts the RepositoryManager
    // result to IRepositoryManager, so the model factory receives a provider of that interface
    // type.
    this.circleSettingModelProvider =
        DoubleCheck.provider(
            CircleSettingModel_Factory.create(
                () -> (IRepositoryManager) appManagerProvider.get(), repositoryManagerProvider::get, applicationProvider::get));
    // The contract-level model is obtained through the module from the memoized CircleSettingModel
    // provider, not from AppComponent2.
    this.modelProvider =
        DoubleCheck.provider(
            CircleSettingModelFactory.create(circleSettingModuleParam, circleSettingModelProvider));
    // The view comes from the module alone and depends on nothing in AppComponent2.
    this.viewProvider =
        DoubleCheck.provider(PanelViewFactory.create(circleSettingModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // The method references wrap the first four providers in new Provider views that still
    // delegate to the originals, so the memoized model and view are not rebuilt. The image loader
    // and app manager providers are passed unchanged.
    this.presenterProvider =
        DoubleCheck.provider(
            CircleSettingPresenterFactory.create(
                modelProvider::get,
                viewProvider::get,
                errorHandlerProvider::get,
                applicationProvider::get,
                imageLoaderProvider,
                configProvider));
  }

  /**
   * On the first call, presenterProvider.get() runs CircleSettingPresenterFactory with the
   * providers above; later calls return the cached presenter.
   */
  private CircleSettingActivity injectActivity(CircleSettingActivity instance) {
    PresenterInjector.injectPresenter(instance,  presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleSettingActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters must be called before build. Each setter rejects null immediately with
   * NullPointerException.
   */
  public static final class Builder {
    private CircleSettingModule circleSettingModule;

    private AppComponent2 appComponent;

    private Builder() {}

    public CircleSettingActivityComponent build() {
      // Throws IllegalStateException if either value was never set, so a missing module surfaces
      // at build time rather than during injection.
      Preconditions.checkBuilderRequirement(circleSettingModule, CircleSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerCircleSettingComponent(circleSettingModule, appComponent);
    }

    public Builder circleSettingModule(CircleSettingModule circleSettingModule) {
      this.circleSettingModule = Preconditions.checkNotNull(circleSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches appComponent.getRepositoryManager() on every get without caching it. A null result
   * throws NullPointerException with the message shown.
   */
  public static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.getGson() as an ed.e_2 on every call, and rejects null in the same way.
   */
  public static class RepositoryManagerProvider implements Provider<ed.e_2> {
    private final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(
          appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the Application held by AppComponent2 on each get, failing fast on null.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the shared RxErrorHandler from AppComponent2, failing fast on null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public ErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader from AppComponent2; the presenter factory receives this provider
   * directly.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.getAppManager() on each get; the presenter factory receives this provider
   * as configProvider.
   */
  public static class ConfigProvider implements Provider<AppManager> {
    private final AppComponent2 appComponent;

    public ConfigProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.getAppManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
