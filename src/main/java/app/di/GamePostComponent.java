/*
 * Supplies a BaseFragment with a GamePostPresenter and a TopicAdapter3 through a chain of Dagger
 * providers assembled once per component. The Builder takes a GamePostViewModule and an
 * AppComponent2 and returns the component as a DynamicFragmentComponent. initialize() wraps
 * app-wide objects in providers that query the app component on every get(). It builds the
 * GamePostModel from the repository, Gson and Application providers, lets the module turn it into
 * the contract model and supply the view, and combines these with the app-wide objects in the
 * presenter. The model, contract model, view, presenter and adapter are cached per component.
 */
package app.di;

import android.app.Application;

import app.base.CircleDynamicFragmentInjector;
import app.competition.BaseFragment;
import app.competition.TopicAdapterInjector;
import app.component.AppComponent2;
import app.contract.GamePostContract;
import app.inject.TelleVanListViewFactory;
import app.inject.GamePostPresenterFactory;
import app.inject.GamePostViewModule;
import app.inject.ServiceFactory2;
import app.inject2.GamePostModelFactory;
import app.injection2.GamePostPresenter_Factory;
import adapter.TopicAdapter3;
import com.renvenia.yiping.mvp.model.GamePostModel;
import com.renvenia.yiping.mvp.presenter.GamePostPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GamePostComponent implements DynamicFragmentComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Gson> httpClientProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached concrete model: built once on first demand from the repository manager, Gson and
   * Application.
   */
  private Provider<GamePostModel> gamePostModelProvider;

  private Provider<GamePostContract.GamePostModel> gamePostServiceProvider;

  private Provider<GamePostContract.GamePostView> gamePostConfigProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> coreServiceProvider;

  /**
   * Cached presenter shared by every fragment injected through this component instance.
   */
  private Provider<GamePostPresenter> gamePostPresenterProvider;

  /**
   * Holds the TopicAdapter3 from the module. DoubleCheck means all fragments injected by one
   * component share one adapter object.
   */
  private Provider<TopicAdapter3> gamePostExtraProvider;

  private GamePostComponent(GamePostViewModule gamePostModuleParam,
      AppComponent2 appComponentParam) {
    // Only provider wiring happens here; nothing is built until inject() calls get().
    initialize(gamePostModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GamePostViewModule gamePostModuleParam,
      final AppComponent2 appComponentParam) {
    // These three wrappers must exist before the model line, because GamePostModelFactory.create()
    // receives the field values as they are at that moment.
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gamePostModelProvider =
        DoubleCheck.provider(GamePostModelFactory.create(repositoryProvider, httpClientProvider, applicationProvider));
    // The module maps the cached GamePostModel onto the GamePostContract.GamePostModel interface
    // used by the presenter.
    this.gamePostServiceProvider =
        DoubleCheck.provider(GamePostPresenterFactory.create(gamePostModuleParam, gamePostModelProvider));
    // The view comes only from the module, so it can be created without touching the app
    // component.
    this.gamePostConfigProvider =
        DoubleCheck.provider(TelleVanListViewFactory.create(gamePostModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // For example, on the first inject() this get() builds the model, contract model and view
    // once; a second inject() on the same component reuses all of them and the presenter itself.
    this.gamePostPresenterProvider =
        DoubleCheck.provider(GamePostPresenter_Factory.create(gamePostServiceProvider, gamePostConfigProvider, rxErrorHandlerProvider, applicationProvider, configProvider, coreServiceProvider));
    // Depends only on the module, so it is independent of the presenter chain above.
    this.gamePostExtraProvider = DoubleCheck.provider(ServiceFactory2.create(gamePostModuleParam));
  }

  private BaseFragment injectGamePostFragment(BaseFragment instance) {
    // The presenter is set before the adapter; if building the presenter throws, the adapter is
    // never injected.
    CircleDynamicFragmentInjector.injectPresenter(instance, gamePostPresenterProvider.get());
    // Returns the cached adapter, so repeated injections through one component reuse the same
    // TopicAdapter3.
    TopicAdapterInjector.injectTopicAdapter(instance, gamePostExtraProvider.get());
    return instance;
  }

  @Override
  public void inject(BaseFragment fragment) {
    injectGamePostFragment(fragment);
  }

  public static final class Builder {
    private GamePostViewModule gamePostModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Returns the interface type; build() throws IllegalStateException naming whichever required
     * part was never set.
     */
    public DynamicFragmentComponent build() {
      Preconditions.checkBuilderRequirement(gamePostModule, GamePostViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new GamePostComponent(gamePostModule, appComponent);
    }

    public Builder gamePostModule(GamePostViewModule gamePostModule) {
      // NullPointerException is thrown here for a null module, so build() can only fail for a
      // module that was never passed.
      this.gamePostModule = Preconditions.checkNotNull(gamePostModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get() calls repositoryManager() afresh; a null result becomes a NullPointerException
   * with the given message.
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

  /**
   * Gson is fetched from the app component on each get() and is not cached by this wrapper.
   */
  public static class HttpClientProvider implements Provider<Gson> {
    private final AppComponent2 appComponent;

    public HttpClientProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
