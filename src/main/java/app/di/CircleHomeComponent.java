/*
 * Assembles what a RefreshHomeFragment needs and injects it, in the form of a Dagger component.
 * CircleHomeComponentBuilder collects a CircleHomeModule and an AppComponent, and the private
 * constructor runs initialize once to wire a graph of providers. inject then pushes a presenter
 * and a UserCircleAdapter into the fragment. The nested provider classes forward every get to an
 * AppComponent getter without caching. The DoubleCheck wrappers create their value on the first
 * get and return that same instance afterwards, so each memoized object exists at most once per
 * component instance.
 */
package app.di;

import android.app.Application;

import adapter.UserCircleAdapter;
import app.circle.RefreshHomeFragment;
import app.circle.RefreshHomeFragmentInjector;
import app.contract.CircleHomeContract;
import app.inject.CircleHomeModule;
import app.inject.CircleHomeViewFactory;
import app.inject.FoundCircleReqFactory;
import app.inject.ServiceProviderFactory2;
import app.inject2.CircleHomeModelFactory;
import app.injection2.CircleHomePresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleHomeModel;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import com.renvenia.yiping.mvp.presenter.CircleHomePresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHomeComponent implements RefreshHomeFragmentComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<Gson> managerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CircleHomeModel> circleHomeModelProvider;

  /**
   * Holds the CircleHomeContract.Model that the module produces from the memoized CircleHomeModel;
   * it is what the presenter factory receives as its first argument.
   */
  private Provider<CircleHomeContract.Model> presenterFactory;

  private Provider<CircleHomeContract.View2> viewBinding;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<FoundCircleReq> requestProvider;

  /**
   * Memoized, so the adapter set on the fragment is the same object that any caller of this
   * provider gets, including the presenter factory, which receives this provider too.
   */
  private Provider<UserCircleAdapter> userProvider;

  private Provider<CircleHomePresenter> presenterProvider;

  private CircleHomeComponent(CircleHomeModule circleHomeModuleParam,
      AppComponent appComponentParam) {

    initialize(circleHomeModuleParam, appComponentParam);
  }

  public static CircleHomeComponentBuilder builder() {
    return new CircleHomeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleHomeModule circleHomeModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. The applicationProvider::get reference below is bound when it is
    // evaluated, so applicationProvider must already be assigned or construction throws
    // NullPointerException. repositoryProvider is passed by value and would otherwise reach the
    // factory as null.
    this.repositoryProvider = new ServiceProvider(appComponentParam);
    this.managerProvider = new ManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The fully qualified app.inject factory asks the module for the contract Model, while the
    // imported app.injection2 CircleHomePresenterFactory builds the presenter below. The inner
    // assignment stores the memoized CircleHomeModel while passing it in. The lambda casts the
    // AppComponent to xe.a_2 on every call, so an AppComponent of another type fails with
    // ClassCastException only when the model is first created, not in build().
    this.presenterFactory =
        DoubleCheck.provider(
            app.inject.CircleHomePresenterFactory.create(
                circleHomeModuleParam,
                (this.circleHomeModelProvider =
                    DoubleCheck.provider(
                        CircleHomeModelFactory.create(
                            repositoryProvider, () -> ((xe.a_2) appComponentParam).f(),
                            applicationProvider::get)))));

    this.viewBinding = DoubleCheck.provider(CircleHomeViewFactory.create(circleHomeModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.cacheProvider = new RepositoryProvider(appComponentParam);
    this.requestProvider =
        DoubleCheck.provider(FoundCircleReqFactory.create(circleHomeModuleParam));
    this.userProvider = DoubleCheck.provider(ServiceProviderFactory2.create(circleHomeModuleParam));
    // Created last because it consumes every provider above. All eight are passed unresolved, so
    // no presenter exists until the first get in injectFragment.
    this.presenterProvider =
        DoubleCheck.provider(
            CircleHomePresenterFactory.create(
                presenterFactory,
                viewBinding,
                errorHandlerProvider,
                applicationProvider,
                configProvider,
                cacheProvider,
                requestProvider,
                userProvider));
  }

  /**
   * The first presenterProvider.get() creates the presenter. Later calls, even for another
   * fragment handed to this same component, return that instance, and userProvider likewise yields
   * one shared adapter.
   */
  private RefreshHomeFragment injectFragment(RefreshHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    RefreshHomeFragmentInjector.injectAdapter(instance, userProvider.get());
    return instance;
  }

  @Override
  public void inject(RefreshHomeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each setter throws NullPointerException at once on null and may be called again to replace the
   * earlier value. build throws IllegalStateException naming whichever class was never set, so
   * both setters must run before it.
   */
  public static final class CircleHomeComponentBuilder {
    private CircleHomeModule circleHomeModule;

    private AppComponent appComponent;

    private CircleHomeComponentBuilder() {}

    public CircleHomeComponentBuilder circleHomeModule(CircleHomeModule circleHomeModuleParam) {
      this.circleHomeModule = Preconditions.checkNotNull(circleHomeModuleParam);
      return this;
    }

    public CircleHomeComponentBuilder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public RefreshHomeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(circleHomeModule, CircleHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleHomeComponent(circleHomeModule, appComponent);
    }
  }

  /**
   * Like the other nested providers, it keeps the AppComponent and calls its getter on every get
   * without caching. A null result throws NullPointerException carrying the message shown. This
   * one yields the IRepositoryManager fed to the model factory.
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

  public static class ManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public ManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
   * Yields the AppManager stored in cacheProvider, looked up again on every get.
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
