/*
 * Assembles the objects a VoteBriefListFragment needs, injects its VoteBriefListPresenter, and
 * exposes the result as an InfoFragmentComponent. The builder requires a VoteBriefListModule and
 * an AppComponent before the private constructor wires the providers in initialize. Shared
 * services come from the AppComponent through adapters that ask again on every get(). The
 * VoteBriefListModel, the VoteBriefListModel2 it feeds, the VoteBriefListView and the presenter
 * are held in DoubleCheck, so each is built at most once per component.
 */
package app.di;

import android.app.Application;

import app.contract.VoteBriefListContract.VoteBriefListModel2;
import app.contract.VoteBriefListContract.VoteBriefListView;
import app.inject.VoteBriefListModule;
import app.inject.VoteBriefListModelFactory;
import app.inject.VoteBriefListViewFactory;
import app.injection2.VoteBriefListPresenterFactory;
import app.vote.di.VoteBriefListFragment;

import com.renvenia.yiping.mvp.model.VoteBriefListModel;
import com.renvenia.yiping.mvp.presenter.VoteBriefListPresenter;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.base.BaseFragment_MembersInjector;

public final class VoteBriefListComponentImpl implements InfoFragmentComponent {
  /**
   * The VoteBriefListModel2 from the module, built on the cached VoteBriefListModel; the presenter
   * factory receives this as its model input.
   */
  private Provider<VoteBriefListModel2> repositoryProvider;

  private Provider<VoteBriefListModel> voteBriefListModelProvider;

  private Provider<IRepositoryManager> userProvider;

  private Provider<Gson> apiServiceProvider;

  private Provider<Application> applicationProvider;

  /**
   * The VoteBriefListView supplied by the module alone, cached after the first get().
   */
  private Provider<VoteBriefListView> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> coreServiceProvider;

  private Provider<VoteBriefListPresenter> presenterProvider;

  /**
   * Only build() calls this, after both arguments pass their checks.
   */
  private VoteBriefListComponentImpl(VoteBriefListModule voteBriefListModuleParam, AppComponent appComponentParam) {

    initialize(voteBriefListModuleParam, appComponentParam);
  }

  public static VoteBriefListComponentBuilder builder() {
    return new VoteBriefListComponentBuilder();
  }

  /**
   * Providers must be created before any factory that receives them, since each factory keeps the
   * provider objects it is given; swapping lines would pass null. The presenter needs six of the
   * earlier providers and so comes last.
   */
  private void initialize(final VoteBriefListModule voteBriefListModuleParam, final AppComponent appComponentParam) {
    this.userProvider = new UserProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Two classes share the name VoteBriefListModelFactory. This fully qualified app.inject2 one
    // builds the VoteBriefListModel from the repository manager, Gson and Application adapters.
    // The imported app.inject one on the next line turns the module and that model into a
    // VoteBriefListModel2.
    this.voteBriefListModelProvider = DoubleCheck.provider(app.inject2.VoteBriefListModelFactory.create(userProvider, apiServiceProvider, applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(VoteBriefListModelFactory.create(voteBriefListModuleParam, voteBriefListModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(VoteBriefListViewFactory.create(voteBriefListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // The providers go in directly, not through method references. DoubleCheck makes all fragments
    // injected by this component share the first presenter created.
    this.presenterProvider = DoubleCheck.provider(VoteBriefListPresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider, coreServiceProvider));
  }

  @Override
  public void inject(VoteBriefListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is read at injection time, so it is built on the first inject call. The fragment
   * passed in is returned unchanged, and inject discards it.
   */
  private VoteBriefListFragment injectFragment(VoteBriefListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The setters throw NullPointerException on null. build() throws IllegalStateException if the
   * module or the AppComponent was never set.
   */
  public static final class VoteBriefListComponentBuilder {
    private VoteBriefListModule voteBriefListModule;

    private AppComponent appComponent;

    public VoteBriefListComponentBuilder voteBriefListModule(VoteBriefListModule voteBriefListModule) {
      this.voteBriefListModule = Preconditions.checkNotNull(voteBriefListModule);
      return this;
    }

    public VoteBriefListComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InfoFragmentComponent build() {
      Preconditions.checkBuilderRequirement(voteBriefListModule, VoteBriefListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VoteBriefListComponentImpl(voteBriefListModule, appComponent);
    }

    private VoteBriefListComponentBuilder() {}
  }

  /**
   * Adapter that reads rxErrorHandler() from the AppComponent on every call and caches nothing; a
   * null result becomes a NullPointerException with the message shown. The five adapters after it
   * follow the same pattern.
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
