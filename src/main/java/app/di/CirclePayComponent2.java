/*
 * Prepares a CirclePayActivity by giving it a CirclePayPresenter and a UserCircleJoinReq, both
 * taken from Dagger providers set up when the component is built. The Builder requires a
 * CirclePayModule and an AppComponent2. initialize() wraps app-wide objects from the app component
 * in uncached providers and chains them with module-backed factories: CirclePayModel feeds the
 * contract model, which joins the view and the app-wide objects in the presenter. The model,
 * contract model, view, presenter and join request are cached per component, so every activity
 * injected through one component gets the same instances.
 */
package app.di;

import android.app.Application;

import app.base.BaseActivityInjector;
import app.circle.inject.CirclePayActivityMembersInjector;
import app.component.AppComponent2;
import app.contract.CirclePayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import app.inject.CirclePayModule;
import app.inject.CirclePayPresenterFactory;
import app.inject.CommentViewFactory;
import app.inject.UserCircleJoinReqFactory;
import app.inject2.CirclePayModelFactory;
import app.injection2.CirclePayPresenterFactory2;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CirclePayModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import com.renvenia.yiping.mvp.presenter.CirclePayPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CirclePayActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePayComponent2 implements CirclePayComponent {
  /**
   * Typed as the IRepositoryManager interface. Like the other app-wide wrappers, each get() asks
   * the app component again.
   */
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<com.google.gson.Gson> httpClientProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: the first get() builds the CirclePayModel and every later get() on this component
   * returns that object.
   */
  private Provider<CirclePayModel> circlePayModelProvider;

  private Provider<CirclePayContract.Model> circlePayServiceProvider;

  private Provider<CirclePayContract.View2> circlePayConfigProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> coreServiceProvider;

  /**
   * One presenter per component; every CirclePayActivity passed to inject() on the same component
   * receives this single instance.
   */
  private Provider<CirclePayPresenter> circlePayPresenterProvider;

  /**
   * Supplied by the module alone, with no other provider feeding it. DoubleCheck means the module
   * is asked for it at most once per component.
   */
  private Provider<UserCircleJoinReq> userCircleJoinReqProvider;

  private CirclePayComponent2(CirclePayModule circlePayModuleParam,
      AppComponent2 appComponentParam) {
    // Construction only links providers; the model, presenter and join request are created lazily
    // on their first get().
    initialize(circlePayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CirclePayModule circlePayModuleParam,
      final AppComponent2 appComponentParam) {
    // Fields are assigned in dependency order because each create() captures the field values
    // handed to it immediately. A provider passed before its own assignment line would be null.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.circlePayModelProvider =
        DoubleCheck.provider(CirclePayModelFactory.create(repositoryProvider, httpClientProvider, applicationProvider));
    // The module adapts the cached CirclePayModel to CirclePayContract.Model, so the presenter
    // depends on the contract type rather than the concrete model.
    this.circlePayServiceProvider =
        DoubleCheck.provider(CirclePayPresenterFactory.create(circlePayModuleParam, circlePayModelProvider));
    this.circlePayConfigProvider = DoubleCheck.provider(CommentViewFactory.create(circlePayModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // Six inputs: the cached contract model and view, plus four app-wide objects that the wrappers
    // fetch from the app component whenever asked.
    this.circlePayPresenterProvider =
        DoubleCheck.provider(app.injection2.CirclePayPresenterFactory.create(circlePayServiceProvider, circlePayConfigProvider, rxErrorHandlerProvider, applicationProvider, configProvider, coreServiceProvider));
    // Nothing else depends on this provider, so its position after the presenter does not change
    // what either one yields.
    this.userCircleJoinReqProvider = DoubleCheck.provider(UserCircleJoinReqFactory.create(circlePayModuleParam));
  }

  private CirclePayActivity injectCirclePayActivity(CirclePayActivity instance) {
    // The presenter is resolved first, so if building it throws, the join request is never set on
    // the activity.
    BaseActivityInjector.injectPresenter(instance, circlePayPresenterProvider.get());
    // Fetched from the cached provider: the same UserCircleJoinReq object goes to each activity
    // injected through this component.
    CirclePayActivityMembersInjector.injectUserCircleJoinReq(instance, userCircleJoinReqProvider.get());
    return instance;
  }

  @Override
  public void inject(CirclePayActivity activity) {
    injectCirclePayActivity(activity);
  }

  public static final class Builder {
    private CirclePayModule circlePayModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException before any provider is created if either the module or the
     * app component setter was skipped.
     */
    public CirclePayComponent build() {
      Preconditions.checkBuilderRequirement(circlePayModule, CirclePayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new CirclePayComponent2(circlePayModule, appComponent);
    }

    public Builder circlePayModule(CirclePayModule circlePayModule) {
      // A null argument throws NullPointerException here, at the setter, instead of later in
      // build().
      this.circlePayModule = Preconditions.checkNotNull(circlePayModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached bridge to the app component: every get() calls repositoryManager() and throws
   * NullPointerException with the given message if it returns null.
   */
  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class HttpClientProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent2 appComponent;

    public HttpClientProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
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
