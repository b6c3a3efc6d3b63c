/*
 * Gives a CircleInviteActivity its presenter. builder() collects a CircleInviteModule and an
 * AppComponent, build() checks both, and the constructor wires every provider once in initialize.
 * App-wide objects are fetched from AppComponent on every get(). The model, the module's model and
 * view bindings and the presenter are each wrapped in DoubleCheck, so one component instance
 * creates each of them at most once. inject() fetches the presenter, which pulls the rest of the
 * chain on first use, and stores it on the activity.
 */
package app.di;

import android.app.Application;

import app.contract.InviteContract2;
import app.inject.CircleDetailViewFactory;
import app.inject.CircleInviteModule;
import app.inject2.CircleInviteModelFactory;
import app.injection2.CircleInvitePresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.CircleInviteModel;
import com.renvenia.yiping.mvp.presenter.CircleInvitePresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleInviteActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances come from builder(); each instance keeps its own cached
 * model, bindings and presenter.
 */
public final class CircleInviteComponent implements CircleInviteComponentInterface {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppComponent's AppManager, fetched again on each get().
   */
  private Provider<AppManager> cacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies AppComponent.repositoryManager() cast to RepositoryManager; it is the model factory's
   * first input.
   */
  private Provider<RepositoryManager> appManagerProvider;

  /**
   * Supplies the AppComponent's Gson, the model factory's second input.
   */
  private Provider<Gson> repositoryManagerProvider;

  private Provider<CircleInviteModel> modelProvider;

  /**
   * Holds the InviteContract2.Model that the module builds from the cached CircleInviteModel;
   * contractProvider holds the module's View2.
   */
  private Provider<InviteContract2.Model> viewProvider;

  private Provider<InviteContract2.View2> contractProvider;

  private Provider<CircleInvitePresenter> presenterProvider;

  /**
   * All wiring is done here, so every provider field is set before any inject() call can read
   * presenterProvider.
   */
  private CircleInviteComponent(CircleInviteModule circleInviteModuleParam,
      AppComponent appComponentParam) {

    initialize(circleInviteModuleParam, appComponentParam);
  }

  public static CircleInviteComponentBuilder builder() {
    return new CircleInviteComponentBuilder();
  }

  /**
   * Each provider is assigned before it is handed on: the model factory takes the three
   * AppComponent-backed providers, the module's model binding takes modelProvider, and the
   * presenter factory takes six providers assigned above.
   */
  private void initialize(final CircleInviteModule circleInviteModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new CircleInviteAppManagerProvider(appComponentParam);

    this.repositoryManagerProvider = new CircleInviteRepositoryManagerProvider(appComponentParam);

    this.applicationProvider = new CircleInviteApplicationProvider(appComponentParam);

    // DoubleCheck keeps the first CircleInviteModel built, so every later get() on this component
    // returns that same model.
    this.modelProvider = DoubleCheck.provider(
        CircleInviteModelFactory.create(appManagerProvider, repositoryManagerProvider,
            applicationProvider));

    // Written in full because the imported CircleInvitePresenterFactory is the app.injection2
    // class; this app.inject one takes the module and modelProvider.
    this.viewProvider = DoubleCheck.provider(
        app.inject.CircleInvitePresenterFactory.create(circleInviteModuleParam, modelProvider));

    // Depends only on the module, so this binding has no provider inputs.
    this.contractProvider = DoubleCheck.provider(
        CircleDetailViewFactory.create(circleInviteModuleParam));

    // These three are not wrapped in DoubleCheck: each get() asks AppComponent again and throws
    // NullPointerException if it returns null.
    this.rxErrorHandlerProvider = new CircleInviteRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new CircleInviteImageLoaderProvider(appComponentParam);

    this.cacheProvider = new CircleInviteCacheProvider(appComponentParam);

    // The app.injection2 factory takes the two cached module bindings first, then the error
    // handler, application, image loader and AppManager providers.
    this.presenterProvider = DoubleCheck.provider(
        app.injection2.CircleInvitePresenterFactory.create(viewProvider, contractProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  /**
   * The first presenterProvider.get() builds the presenter, pulling the model and both bindings;
   * later calls return the cached one, so every activity injected through this component gets the
   * same presenter.
   */
  private CircleInviteActivity injectCircleInviteActivity(CircleInviteActivity instance) {
    BaseActivity_MembersInjector
        .injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleInviteActivity activity) {
    // The presenter is set on the activity once this returns.
    injectCircleInviteActivity(activity)
        ;
  }

  /**
   * Each setter rejects null at once with NullPointerException; both setters must be called before
   * build().
   */
  public static final class CircleInviteComponentBuilder {
    private CircleInviteModule circleInviteModule;

    private AppComponent appComponent;

    private CircleInviteComponentBuilder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if its setter was
     * never called, so a missing input fails here and not inside initialize.
     */
    public CircleInviteComponentInterface build() {
      Preconditions.checkBuilderRequirement(circleInviteModule, CircleInviteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleInviteComponent(circleInviteModule, appComponent);
    }

    public CircleInviteComponentBuilder circleInviteModule(CircleInviteModule circleInviteModule) {
      this.circleInviteModule = Preconditions.checkNotNull(circleInviteModule);
      return this;
    }

    public CircleInviteComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Like every nested provider below, keeps the AppComponent and calls one of its accessors on
   * each get(), turning a null result into NullPointerException with the message shown.
   */
  public static class CircleInviteCacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public CircleInviteCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CircleInviteImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public CircleInviteImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CircleInviteRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public CircleInviteRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CircleInviteApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public CircleInviteApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CircleInviteRepositoryManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public CircleInviteRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CircleInviteAppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    public CircleInviteAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The cast throws ClassCastException at get() time if AppComponent's repository manager is
      // not a RepositoryManager.
      return (RepositoryManager) Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
