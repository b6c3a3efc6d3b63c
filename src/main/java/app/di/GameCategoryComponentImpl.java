/*
 * Assembles the objects a GameCategoryActivity needs and injects its GameCategoryPresenter. The
 * builder takes an AppComponent and a GameCategoryPresenterModule in either order and checks both
 * before the private constructor runs initialize. Adapter providers read app-wide services from
 * the AppComponent on each request. The GameCategoryModel, the ContentModel2 repository, the
 * ContentView and the presenter are each wrapped in DoubleCheck, so one component builds them at
 * most once, and inject fetches the cached presenter and hands it to the activity.
 */
package app.di;

import android.app.Application;

import app.contract.ContentContract;
import app.inject.GameCategoryPresenterModule;
import app.inject.ProvideView6Factory;
import app.inject2.GameCategoryModelFactory;
import app.injection2.GameCategoryPresenterFactory;

import com.renvenia.yiping.mvp.model.GameCategoryModel;
import com.renvenia.yiping.mvp.presenter.GameCategoryPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class GameCategoryComponentImpl implements GameCategoryInjector {
  /**
   * The ContentModel2 that the module builds from the cached GameCategoryModel; the presenter
   * factory receives this as its model input.
   */
  private Provider<ContentContract.ContentModel2> repositoryProvider;

  private Provider<GameCategoryModel> gameCategoryModelProvider;

  private Provider<IRepositoryManager> userProvider;

  private Provider<Gson> apiServiceProvider;

  private Provider<Application> applicationProvider;

  /**
   * The ContentView from the module, cached after first use.
   */
  private Provider<ContentContract.ContentView> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> coreServiceProvider;

  private Provider<GameCategoryPresenter> gameCategoryPresenterProvider;

  private GameCategoryComponentImpl(GameCategoryPresenterModule gameCategoryModuleParam, AppComponent appComponentParam) {

    initialize(gameCategoryModuleParam, appComponentParam);
  }

  public static GameCategoryComponentBuilder builder() {
    return new GameCategoryComponentBuilder();
  }

  /**
   * Fields are assigned in dependency order because factories and method references capture
   * providers as they stand at this moment. The presenter, which needs six of the others, must
   * stay last.
   */
  private void initialize(final GameCategoryPresenterModule gameCategoryModuleParam, final AppComponent appComponentParam) {
    this.userProvider = new UserProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model's second input is a lambda that casts the AppComponent to xe.a_2 and calls f()
    // when asked. It gets the Application through applicationProvider::get, which forwards to the
    // adapter above.
    this.gameCategoryModelProvider = DoubleCheck.provider(GameCategoryModelFactory.create(userProvider, () -> ((xe.a_2) appComponentParam).f(), applicationProvider::get));
    // Written in full because the imported GameCategoryPresenterFactory is the app.injection2 one,
    // used for the presenter below. This app.inject factory combines the module with the cached
    // model into the ContentModel2.
    this.repositoryProvider = DoubleCheck.provider(app.inject.GameCategoryPresenterFactory.create(gameCategoryModuleParam, gameCategoryModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(ProvideView6Factory.create(gameCategoryModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // The method references forward to the cached repository and view and to the plain adapters.
    // The outer DoubleCheck makes every later get() return the first presenter built.
    this.gameCategoryPresenterProvider = DoubleCheck.provider(GameCategoryPresenterFactory.create(repositoryProvider::get, dataSourceProvider::get, errorHandlerProvider::get, applicationProvider::get, cacheProvider, coreServiceProvider));
  }

  @Override
  public void inject(GameCategoryActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is read here, so it is created on the first inject call, not when the component
   * is built. Later activities injected by this component get that same presenter, and inject
   * ignores the returned instance.
   */
  private GameCategoryActivity injectActivity(GameCategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gameCategoryPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null immediately. build() throws IllegalStateException naming whichever
   * requirement is still unset, checking the module before the AppComponent.
   */
  public static final class GameCategoryComponentBuilder {
    private AppComponent appComponent;

    private GameCategoryPresenterModule gameCategoryModule;

    public GameCategoryComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GameCategoryInjector build() {
      Preconditions.checkBuilderRequirement(gameCategoryModule, GameCategoryPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GameCategoryComponentImpl(gameCategoryModule, appComponent);
    }

    public GameCategoryComponentBuilder setGameCategoryModule(GameCategoryPresenterModule gameCategoryModule) {
      this.gameCategoryModule = Preconditions.checkNotNull(gameCategoryModule);
      return this;
    }

    private GameCategoryComponentBuilder() {}
  }

  /**
   * Uncached adapter: every get() calls rxErrorHandler() on the AppComponent and turns a null
   * result into a NullPointerException with the given message. The other five adapters do the same
   * for their own method.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UserProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public UserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApiServiceProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CoreServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public CoreServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
