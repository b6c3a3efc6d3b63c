/*
 * Builds and injects the presenter of MyPostAndFanActivity in the shape of a Dagger component.
 * MyPostAndFanComponentBuilder requires a MyPostAndFanModule and an AppComponent before build, and
 * the constructor then runs initialize once. inject sets the activity's presenter from a memoized
 * provider. The model, the module's UserCenterModel, the view and the presenter are created lazily
 * and only once per component. The nested providers re-query the AppComponent on each get.
 */
package app.di;

import android.app.Application;

import app.contract.UserCenterContract;
import app.inject.MyPostAndFanModule;
import app.inject.MyPostAndFanViewFactory;
import app.inject2.MyPostAndFanModelFactory;
import app.injection2.MyPostAndFanPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.MyPostAndFanModel;
import com.renvenia.yiping.mvp.presenter.MyPostAndFanPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.MyPostAndFanActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPostAndFanComponent2 implements MyPostAndFanComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Gson> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyPostAndFanModel> postAndFanModelProvider;

  /**
   * Holds the UserCenterContract.UserCenterModel the module derives from the memoized
   * MyPostAndFanModel; the presenter factory gets it as its first argument.
   */
  private Provider<UserCenterContract.UserCenterModel> presenterFactory;

  /**
   * Memoized UserCenterView supplied by the module.
   */
  private Provider<UserCenterContract.UserCenterView> viewBinding;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<MyPostAndFanPresenter> presenterProvider;

  private MyPostAndFanComponent2(MyPostAndFanModule myPostAndFanModuleParam,
      AppComponent appComponentParam) {

    initialize(myPostAndFanModuleParam, appComponentParam);
  }

  public static MyPostAndFanComponentBuilder builder() {
    return new MyPostAndFanComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyPostAndFanModule myPostAndFanModuleParam,
      final AppComponent appComponentParam) {
    // Assigned before the factories below, since create receives these values and the
    // applicationProvider::get reference is bound on evaluation; a null field there throws
    // NullPointerException during construction.
    this.repositoryProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Here the cast to xe.a_2 sits in a bound method reference, so it is evaluated now. An
    // AppComponent of another type fails with ClassCastException while this component is being
    // constructed, and f() itself is still called afresh on each get. The inner assignment stores
    // the memoized MyPostAndFanModel.
    this.presenterFactory =
        DoubleCheck.provider(
            app.inject.MyPostAndFanPresenterFactory.create(
                myPostAndFanModuleParam,
                (this.postAndFanModelProvider =
                    DoubleCheck.provider(
                        MyPostAndFanModelFactory.create(
                            repositoryProvider, ((xe.a_2) appComponentParam)::f, applicationProvider::get)))));

    this.viewBinding = DoubleCheck.provider(MyPostAndFanViewFactory.create(myPostAndFanModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.cacheProvider = new RepositoryProvider(appComponentParam);
    // The bound references such as presenterFactory::get capture the field values at this point,
    // so those fields must already be set. Each wrapper delegates to its DoubleCheck, so the
    // memoization is kept.
    this.presenterProvider =
        DoubleCheck.provider(
            MyPostAndFanPresenterFactory.create(
                presenterFactory::get,
                viewBinding::get,
                errorHandlerProvider::get,
                applicationProvider::get,
                configProvider,
                cacheProvider));
  }

  /**
   * The first presenterProvider.get() creates the presenter; any later inject on this component
   * receives the same instance.
   */
  private MyPostAndFanActivity injectActivity(MyPostAndFanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyPostAndFanActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter throws NullPointerException at once on null and can be repeated, with the last
   * value winning. build throws IllegalStateException if either value is missing.
   */
  public static final class MyPostAndFanComponentBuilder {
    private MyPostAndFanModule myPostAndFanModule;

    private AppComponent appComponent;

    private MyPostAndFanComponentBuilder() {}

    public MyPostAndFanComponentBuilder myPostAndFanModule(
        MyPostAndFanModule myPostAndFanModuleParam) {
      this.myPostAndFanModule = Preconditions.checkNotNull(myPostAndFanModuleParam);
      return this;
    }

    public MyPostAndFanComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Returns the interface type, so callers see only inject.
     */
    public MyPostAndFanComponent build() {
      Preconditions.checkBuilderRequirement(myPostAndFanModule, MyPostAndFanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyPostAndFanComponent2(myPostAndFanModule, appComponent);
    }
  }

  /**
   * Each get calls repositoryManager on the AppComponent again; a null result throws
   * NullPointerException with the message shown.
   */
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
   * Supplies Gson per get, with the same null check as its siblings.
   */
  public static class ManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
   * Yields the AppManager for cacheProvider, fetched on every get.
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
