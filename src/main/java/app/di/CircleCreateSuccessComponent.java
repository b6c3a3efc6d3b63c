/*
 * Builds the presenter for CircleCreateSuccessActivity and injects it. The builder collects a
 * CircleCreateSuccessModule and an AppComponent2. initialize then chains providers: objects read
 * from the app component feed a model, the module turns that model into the contract's model and
 * view types, and all of these feed the presenter. The model, contract model, view and presenter
 * are wrapped in DoubleCheck, so each one is built on its first get() and then reused for the life
 * of this component instance. inject only hands that one presenter to the activity through
 * PresenterInjector.
 */
package app.di;

import android.app.Application;

import app.contract.UserCircleDetailContract2;
import app.inject.CircleAskQuestionViewFactory2;
import app.inject.CircleCreateSuccessModule;
import app.inject.CircleCreateSuccessPresenterFactory;
import app.inject2.CircleCreateSuccessModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleCreateSuccessModel;
import com.renvenia.yiping.mvp.presenter.CircleCreateSuccessPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateSuccessActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.Gson;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import ve.PresenterInjector;
import xe.AppComponent2;

public final class CircleCreateSuccessComponent implements CircleCreateSuccessComponent2 {
  private Provider<RepositoryManager> cacheProvider;

  private Provider<Gson> dataManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CircleCreateSuccessModel> modelProvider;

  private Provider<UserCircleDetailContract2.UserCircleDetailModel> modelFactory;

  private Provider<UserCircleDetailContract2.UserCircleDetailView> viewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Despite its name, this field supplies the app component's ImageLoader. serviceProvider below
   * supplies its AppManager, and cacheProvider and dataManagerProvider supply the
   * RepositoryManager and Gson.
   */
  private Provider<ImageLoader> repositoryProvider;

  private Provider<AppManager> serviceProvider;

  private Provider<CircleCreateSuccessPresenter> presenterProvider;

  /**
   * Private, so instances come only from ComponentBuilder.build(), which has already checked that
   * both arguments were supplied.
   */
  private CircleCreateSuccessComponent(
      CircleCreateSuccessModule circleCreateSuccessModuleParam,
      AppComponent2 appComponentParam) {
    initialize(circleCreateSuccessModuleParam, appComponentParam);
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Wires the provider graph from the leaves up. Each later step reads fields that earlier steps
   * set, so reordering these assignments would pass null providers along.
   */
  private void initialize(final CircleCreateSuccessModule circleCreateSuccessModuleParam,
      final AppComponent2 appComponentParam) {
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Bound method references such as cacheProvider::get evaluate their receiver immediately. The
    // three fields above must therefore already be set, or this line throws NullPointerException.
    // When the model is built, each value is still fetched through the null-checking delegates.
    this.modelProvider = DoubleCheck.provider(CircleCreateSuccessModelFactory.create(cacheProvider::get, dataManagerProvider::get, applicationProvider::get));
    // The module takes the cached model and exposes it as the contract's UserCircleDetailModel.
    // Memoizing it means the presenter always sees the same instance.
    this.modelFactory = DoubleCheck.provider(CircleCreateSuccessPresenterFactory.create(circleCreateSuccessModuleParam, modelProvider));
    // The view depends only on the module and is cached after its first call.
    this.viewFactory = DoubleCheck.provider(CircleAskQuestionViewFactory2.create(circleCreateSuccessModuleParam));
    // Like the first three providers, these are not memoized: every get() asks the app component
    // again.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new CoreServiceProvider(appComponentParam);
    // Assigned last because it receives the current values of the six provider fields it depends
    // on. DoubleCheck makes every inject on this component receive the same presenter.
    this.presenterProvider = DoubleCheck.provider(app.injection2.CircleCreateSuccessPresenterFactory.create(modelFactory, viewFactory, errorHandlerProvider, applicationProvider, repositoryProvider, serviceProvider));
  }

  private CircleCreateSuccessActivity injectActivity(CircleCreateSuccessActivity instance) {
    // The first get() builds the model, view and presenter. Later calls return the cached
    // presenter, so two activities injected with the same component share it.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleCreateSuccessActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters must be called, in either order, before build(). Each setter rejects null at once
   * with NullPointerException.
   */
  public static final class ComponentBuilder {
    private CircleCreateSuccessModule circleCreateSuccessModule;

    private AppComponent2 appComponent;

    private ComponentBuilder() {
    }

    public ComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     * Otherwise it constructs a new component, and each build gets its own presenter.
     */
    public CircleCreateSuccessComponent2 build() {
      Preconditions.checkBuilderRequirement(circleCreateSuccessModule, CircleCreateSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new CircleCreateSuccessComponent(circleCreateSuccessModule, appComponent);
    }

    public ComponentBuilder circleCreateSuccessModule(
        CircleCreateSuccessModule circleCreateSuccessModule) {
      this.circleCreateSuccessModule = Preconditions.checkNotNull(circleCreateSuccessModule);
      return this;
    }
  }

  /**
   * Each nested provider keeps the app component and calls one of its accessors on every get(). If
   * the accessor returns null, get() fails with NullPointerException carrying the given message.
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
      // Uses whatever appComponent.f() returns as the Gson passed to the model.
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
