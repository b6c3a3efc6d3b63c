/*
 * Wires the presenter for a BaseDraftListFragment through a hand-written Dagger-style component.
 * DraftListComponentBuilder gathers a DraftListViewModule and an AppComponent, the private
 * constructor calls initialize once, and inject sets only the fragment's presenter. Model,
 * contract model, view and presenter sit behind DoubleCheck, so each is built on the first get and
 * reused for the component's lifetime. The nested providers ask the AppComponent anew each time
 * and reject null results.
 */
package app.di;

import android.app.Application;

import app.contract.DraftListContract;
import app.inject.DraftListViewModule;
import app.inject.ItemViewProviderFactory;
import app.inject.DraftListPresenterFactory;
import app.inject2.DraftListModelFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.DraftListModel;
import com.renvenia.yiping.mvp.presenter.DraftListPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import vote.ui.BaseDraftListFragment;

public final class DraftListComponent implements FragmentComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  /**
   * Yields an ed.e_2 obtained by casting the AppComponent to xe.a_2; see ManagerProvider for when
   * that cast runs.
   */
  private Provider<ed.e_2> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<DraftListModel> draftListModelProvider;

  /**
   * Holds the DraftListContract.Model that the module builds from the memoized DraftListModel; the
   * presenter factory takes it as its model.
   */
  private Provider<DraftListContract.Model> presenterFactory;

  /**
   * Memoized view supplied by the module through ItemViewProviderFactory.
   */
  private Provider<DraftListContract.View2> viewBinding;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<DraftListPresenter> presenterProvider;

  private DraftListComponent(DraftListViewModule draftListModuleParam,
      AppComponent appComponentParam) {

    initialize(draftListModuleParam, appComponentParam);
  }

  public static DraftListComponentBuilder builder() {
    return new DraftListComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DraftListViewModule draftListModuleParam,
      final AppComponent appComponentParam) {
    // These three are assigned first because DraftListModelFactory.create receives the fields'
    // current values; moving them below would hand it null providers.
    this.repositoryProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The imported DraftListPresenterFactory is the app.inject one, which makes the contract Model
    // from the module. The fully qualified app.injection2 factory below builds the presenter. The
    // inner assignment keeps the memoized model in draftListModelProvider as it is passed along.
    this.presenterFactory =
        DoubleCheck.provider(
            DraftListPresenterFactory.create(
                draftListModuleParam,
                (this.draftListModelProvider =
                    DoubleCheck.provider(
                        DraftListModelFactory.create(
                            repositoryProvider, managerProvider, applicationProvider)))));

    this.viewBinding = DoubleCheck.provider(ItemViewProviderFactory.create(draftListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.cacheProvider = new RepositoryProvider(appComponentParam);
    // DoubleCheck makes every inject call on this component receive the same DraftListPresenter
    // instance.
    this.presenterProvider =
        DoubleCheck.provider(
            app.injection2.DraftListPresenterFactory.create(
                presenterFactory,
                viewBinding,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                cacheProvider));
  }

  /**
   * The first get creates the presenter through its factory, and with it whatever the factory
   * resolves from the providers handed in.
   */
  private BaseDraftListFragment injectFragment(BaseDraftListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BaseDraftListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters reject null immediately with NullPointerException, and a later call overwrites an
   * earlier one. build fails with IllegalStateException if either the module or the AppComponent
   * is still unset.
   */
  public static final class DraftListComponentBuilder {
    private DraftListViewModule draftListModule;

    private AppComponent appComponent;

    private DraftListComponentBuilder() {}

    public DraftListComponentBuilder draftListModule(DraftListViewModule draftListModuleParam) {
      this.draftListModule = Preconditions.checkNotNull(draftListModuleParam);
      return this;
    }

    public DraftListComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(draftListModule, DraftListViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DraftListComponent(draftListModule, appComponent);
    }
  }

  /**
   * Forwards to repositoryManager on each get, with no caching; a null result throws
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
   * The cast to xe.a_2 runs inside get, so an AppComponent of another type passes build() and
   * throws ClassCastException only when the model is first created. A null from f() throws
   * NullPointerException.
   */
  public static class ManagerProvider implements Provider<ed.e_2> {
    private final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(
          ((xe.a_2) appComponent).f(), "Cannot return null from a non-@Nullable component method");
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
   * Yields the AppManager held in cacheProvider, queried afresh on every get.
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
