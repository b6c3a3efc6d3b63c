/*
 * Wires TelleVanListFragment's presenter through a chain of providers set up once in initialize.
 * Providers backed by AppComponent fetch on every get(). The model, the module's model binding,
 * its view binding and the presenter are wrapped in DoubleCheck, so each is made at most once per
 * component. inject() fetches the presenter, building that chain on first use, and assigns it
 * through the base fragment's members injector. A component must be fully built before inject() is
 * called, since all fields are set in the constructor.
 */
package app.di;

import android.app.Application;

import app.contract.TelleVanListContract;
import app.inject.TelleVanListProvideModelFactory;
import app.inject.TelleVanListViewFactory2;
import app.inject2.TelleVanListModelFactory;
import app.injection2.TelleVanListPresenterFactory;
import app.inject.TelleVanListModule;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.TelleVanListModel;
import com.renvenia.yiping.mvp.presenter.TelleVanListPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import tellevan.TelleVanListFragment;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that builds TelleVanListFragment's presenter from
 * TelleVanListModule and from app-wide objects taken out of AppComponent. The constructor is
 * private, so instances come only from builder().
 */
public final class TelleVanListComponent implements TelleVanListComponentInterface {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppComponent's AppManager on each get().
   */
  private Provider<AppManager> cacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies AppComponent.repositoryManager() cast to RepositoryManager, the model factory's first
   * input.
   */
  private Provider<RepositoryManager> appManagerProvider;

  /**
   * Supplies the AppComponent's Gson, the model factory's second input.
   */
  private Provider<Gson> repositoryManagerProvider;

  private Provider<TelleVanListModel> modelProvider;

  /**
   * Holds the TelleVanListModel2 that the module makes from modelProvider; contractProvider
   * holds the TelleVanListView.
   */
  private Provider<TelleVanListContract.TelleVanListModel2> viewProvider;

  private Provider<TelleVanListContract.TelleVanListView> contractProvider;

  /**
   * Cached presenter; every fragment injected by one component instance receives this same object.
   */
  private Provider<TelleVanListPresenter> presenterProvider;

  /**
   * Wiring happens once here, so inject() always finds every provider set.
   */
  private TelleVanListComponent(TelleVanListModule telleVanListModuleParam,
      AppComponent appComponentParam) {

    initialize(telleVanListModuleParam, appComponentParam);
  }

  public static TelleVanListComponentBuilder builder() {
    return new TelleVanListComponentBuilder();
  }

  /**
   * Order follows dependencies: the three AppComponent providers come first because the model
   * factory takes them, modelProvider before the module's model binding, and all six presenter
   * inputs before the presenter.
   */
  private void initialize(final TelleVanListModule telleVanListModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new TelleVanListAppManagerProvider(appComponentParam);

    this.repositoryManagerProvider = new TelleVanListRepositoryManagerProvider(appComponentParam);

    this.applicationProvider = new TelleVanListApplicationProvider(appComponentParam);

    // DoubleCheck keeps the first TelleVanListModel, so the module's binding always wraps that one
    // model.
    this.modelProvider = DoubleCheck.provider(
        TelleVanListModelFactory.create(appManagerProvider, repositoryManagerProvider,
            applicationProvider));

    // Takes the module and the cached model provider.
    this.viewProvider = DoubleCheck.provider(
        TelleVanListProvideModelFactory.create(telleVanListModuleParam, modelProvider));

    // Needs only the module, so no provider input.
    this.contractProvider = DoubleCheck.provider(
        TelleVanListViewFactory2.create(telleVanListModuleParam));

    // Not cached: each get() calls AppComponent again and throws NullPointerException on a null
    // result.
    this.rxErrorHandlerProvider = new TelleVanListRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new TelleVanListImageLoaderProvider(appComponentParam);

    this.cacheProvider = new TelleVanListCacheProvider(appComponentParam);

    // viewProvider::get and contractProvider::get capture the current field objects when this line
    // runs, so both must be assigned above or NullPointerException is thrown here; calls through
    // them still hit the DoubleCheck caches.
    this.presenterProvider = DoubleCheck.provider(
        app.injection2.TelleVanListPresenterFactory.create(viewProvider::get, contractProvider::get,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  /**
   * The first presenterProvider.get() builds the presenter and everything it depends on; later
   * calls return the cached one.
   */
  private TelleVanListFragment injectTelleVanListFragment(TelleVanListFragment instance) {
    BaseFragment_MembersInjector
        .injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TelleVanListFragment fragment) {
    injectTelleVanListFragment(fragment)
        ;
  }

  /**
   * Each setter rejects null with NullPointerException; both must be called before build().
   */
  public static final class TelleVanListComponentBuilder {
    private TelleVanListModule telleVanListModule;

    private AppComponent appComponent;

    private TelleVanListComponentBuilder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if its setter was
     * skipped.
     */
    public TelleVanListComponentInterface build() {
      Preconditions.checkBuilderRequirement(telleVanListModule, TelleVanListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TelleVanListComponent(telleVanListModule, appComponent);
    }

    public TelleVanListComponentBuilder telleVanListModule(
        TelleVanListModule telleVanListModule) {
      this.telleVanListModule = Preconditions.checkNotNull(telleVanListModule);
      return this;
    }

    public TelleVanListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls one accessor on every get(), turning a
   * null result into NullPointerException with the message shown.
   */
  public static class TelleVanListCacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public TelleVanListCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TelleVanListImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public TelleVanListImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TelleVanListRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public TelleVanListRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TelleVanListApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public TelleVanListApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TelleVanListRepositoryManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public TelleVanListRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TelleVanListAppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    public TelleVanListAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // The cast throws ClassCastException at get() time if the repository manager is not a
      // RepositoryManager.
      return (RepositoryManager) Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
