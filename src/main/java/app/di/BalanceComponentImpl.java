/*
 * Assembles the objects a BalanceFragment needs and hands it a BalancePresenter. The nested
 * builder takes a BalanceModule and an AppComponent and checks that both were given; the private
 * constructor then wires all providers once through initialize. Adapter providers fetch the shared
 * app services from the AppComponent on every request. The model, repository, view and presenter
 * are wrapped in DoubleCheck, so one component instance makes each of them at most once, and
 * inject reads the cached presenter and passes it to the fragment.
 */
package app.di;

import android.app.Application;

import app.contract.BalanceContract;
import app.inject.BalanceModule;
import app.inject.BalanceFactory;
import app.inject.ModuleViewFactory;
import app.inject2.BalanceModelFactory;
import app.injection2.BalancePresenterFactory;

import com.renvenia.yiping.mvp.model.BalanceModel;
import com.renvenia.yiping.mvp.presenter.BalancePresenter;
import com.renvenia.yiping.mvp.ui.fragment.BalanceFragment;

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

public final class BalanceComponentImpl implements BalanceFragmentComponent {
  /**
   * Holds the BalanceRepository that the module derives from the cached BalanceModel; DoubleCheck
   * keeps the first one for the life of this component.
   */
  private Provider<BalanceContract.BalanceRepository> repositoryProvider;

  private Provider<BalanceModel> balanceModelProvider;

  /**
   * Supplies the AppComponent's IRepositoryManager. This adapter caches nothing, so each get()
   * asks the AppComponent again.
   */
  private Provider<IRepositoryManager> userProvider;

  private Provider<Gson> apiServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<BalanceContract.BalanceDataSource> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> coreServiceProvider;

  private Provider<BalancePresenter> presenterProvider;

  /**
   * Private, so only BalanceComponentBuilder.build() can call it, after both arguments have passed
   * their checks.
   */
  private BalanceComponentImpl(BalanceModule balanceModuleParam, AppComponent appComponentParam) {

    initialize(balanceModuleParam, appComponentParam);
  }

  public static BalanceComponentBuilder builder() {
    return new BalanceComponentBuilder();
  }

  /**
   * Order matters here: each factory keeps the provider objects passed to it at this moment, so
   * using a field before its assignment line would hand the factory null. The app adapters come
   * first, then the model, then the repository and view. The presenter comes last because it needs
   * six of the providers built before it.
   */
  private void initialize(final BalanceModule balanceModuleParam, final AppComponent appComponentParam) {
    this.userProvider = new UserProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model's second input is a lambda, not a field: it casts the AppComponent to xe.a_2 and
    // calls f(). Both steps run only when the factory asks for that value, not while the component
    // is being built.
    this.balanceModelProvider = DoubleCheck.provider(BalanceModelFactory.create(userProvider, () -> ((xe.a_2) appComponentParam).f(), applicationProvider));
    this.repositoryProvider = DoubleCheck.provider(BalanceFactory.create(balanceModuleParam, balanceModelProvider));
    this.dataSourceProvider = DoubleCheck.provider(ModuleViewFactory.create(balanceModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // DoubleCheck makes the first get() build the presenter, and later calls return that same
    // object, so every fragment injected by this component shares one presenter.
    this.presenterProvider = DoubleCheck.provider(BalancePresenterFactory.create(repositoryProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, cacheProvider, coreServiceProvider));
  }

  @Override
  public void inject(BalanceFragment BalanceFragment) {
    injectBalanceFragment(BalanceFragment);
  }

  /**
   * The presenter is looked up here, so it is first created on the first inject call, not when the
   * component is built. The method returns its argument unchanged, and inject ignores the result.
   */
  private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException. build() throws an
   * IllegalStateException if either value was never set, so a component cannot exist with a
   * missing dependency.
   */
  public static final class BalanceComponentBuilder {
    private BalanceModule balanceModule;

    private AppComponent appComponent;

    public BalanceComponentBuilder balanceModule(BalanceModule balanceModule) {
      this.balanceModule = Preconditions.checkNotNull(balanceModule);
      return this;
    }

    public BalanceComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BalanceFragmentComponent build() {
      Preconditions.checkBuilderRequirement(balanceModule, BalanceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BalanceComponentImpl(balanceModule, appComponent);
    }

    private BalanceComponentBuilder() {}
  }

  /**
   * Adapter that asks the AppComponent for its RxErrorHandler on each get(). A null there becomes
   * a NullPointerException with the message shown, instead of reaching the presenter. The five
   * adapters below follow the same pattern, each for its own AppComponent method.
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
