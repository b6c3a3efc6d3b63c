/*
 * Builds the dependency chain for GameDetailActivity and injects its presenter. The builder takes
 * a GameDetailModule and an xe.a_2 instance. initialize links uncached providers that read from
 * xe.a_2 with DoubleCheck-cached model, contract, view and presenter providers, and inject then
 * pulls the presenter into the activity. Several dependencies are passed as method references to
 * existing providers rather than as the providers themselves; this adds a forwarding step but
 * still reaches the same cached instances.
 */
package app.di;

import android.app.Application;

import app.contract.GameDetailContract;
import app.inject.GameDetailModule;
import app.inject.GameDetailPresenterFactory;
import app.inject.GameDetailViewFactory;
import app.inject2.GameDetailModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.GameDetailModel;
import com.renvenia.yiping.mvp.presenter.GameDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameDetailComponent implements GameDetailInjector {
  /**
   * Cached GameDetailModel, built at most once from the session, config and application providers.
   */
  private Provider<GameDetailModel> gameDetailModel;

  private Provider<IRepositoryManager> sessionProvider;

  private Provider<Application> applicationProvider;

  private Provider<ed.e_2> configProvider;

  /**
   * Cached model contract, built from the module and the cached model.
   */
  private Provider<GameDetailContract.Model> modelContractProvider;

  private Provider<GameDetailContract.View> viewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> repositoryProvider;

  private Provider<AppManager> serviceProvider;

  /**
   * Cached, so one component hands out a single GameDetailPresenter for all its inject calls.
   */
  private Provider<GameDetailPresenter> presenterProvider;

  /**
   * Private: instances come only from the builder, after both inputs have been checked.
   */
  private GameDetailComponent(GameDetailModule gameDetailModuleParam,
      xe.a_2 appComponentParam) {
    initialize(gameDetailModuleParam, appComponentParam);
  }

  public static GameDetailComponentBuilder builder() {
    return new GameDetailComponentBuilder();
  }

  private void initialize(final GameDetailModule gameDetailModuleParam,
      final xe.a_2 appComponentParam) {
    // These three must be assigned before the model line below. The method references there
    // evaluate their receivers immediately, so a null field would throw NullPointerException
    // during initialize.
    this.sessionProvider = new UserSessionProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Each reference such as sessionProvider::get becomes a new Provider that forwards to the
    // object captured now. The model is cached, so the factory's result is built at most once.
    this.gameDetailModel = DoubleCheck.provider(GameDetailModelFactory.create(sessionProvider::get, configProvider::get, applicationProvider::get));
    // Passes gameDetailModel::get, which forwards to the cached model, so the contract sees the
    // same model instance as any other reader of gameDetailModel.
    this.modelContractProvider = DoubleCheck.provider(GameDetailPresenterFactory.create(gameDetailModuleParam, gameDetailModel::get));
    this.viewContractProvider = DoubleCheck.provider(GameDetailViewFactory.create(gameDetailModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new AppRepositoryProvider(appComponentParam);
    this.serviceProvider = new AppServiceProvider(appComponentParam);
    // The repository slot receives repositoryProvider::get while the others receive the providers
    // directly. Both forms end in the same uncached lookup on xe.a_2 for each get.
    this.presenterProvider = DoubleCheck.provider(app.injection2.GameDetailPresenterFactory.create(modelContractProvider, viewContractProvider, errorHandlerProvider, applicationProvider, repositoryProvider::get, serviceProvider));
  }

  /**
   * Only the presenter is injected here. The cached provider constructs it on the first call and
   * reuses it afterwards.
   */
  private GameDetailActivity injectMembers(GameDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GameDetailActivity activity) {
    injectMembers(activity);
  }

  /**
   * Holds the module and the xe.a_2 instance until build. Both are required, and the setters
   * refuse null.
   */
  public static final class GameDetailComponentBuilder {
    private GameDetailModule gameDetailModule;

    private xe.a_2 appComponent;

    private GameDetailComponentBuilder() {
    }

    public GameDetailComponentBuilder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set. Otherwise it returns a new
     * component, which owns its own set of cached instances.
     */
    public GameDetailInjector build() {
      Preconditions.checkBuilderRequirement(gameDetailModule, GameDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new GameDetailComponent(gameDetailModule, appComponent);
    }

    public GameDetailComponentBuilder setGameDetailModule(GameDetailModule gameDetailModule) {
      this.gameDetailModule = Preconditions.checkNotNull(gameDetailModule);
      return this;
    }
  }

  /**
   * Asks appComponent.d() for the Application on each get and refuses null with a
   * NullPointerException carrying the message.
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
   * Same pattern for the ImageLoader from appComponent.h().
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
   * AppManager from appComponent.a(), checked on each call.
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
   * The ed.e_2 value from appComponent.f(), checked on each call.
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
   * RxErrorHandler from appComponent.g(), checked on each call.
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
   * IRepositoryManager from appComponent.j(), checked on each call.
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
