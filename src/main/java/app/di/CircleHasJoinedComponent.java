/*
 * Builds the presenter for ComponentFragment and stores it in the fragment. Builder.build requires
 * a CircleHasJoinedPresenterModule and an xe.a_2, and the private constructor runs initialize once
 * to wire the providers. Six nested providers read from xe.a_2 on every get. The model, the
 * contract pair and the presenter are wrapped in DoubleCheck, so one component builds each of them
 * once and every fragment it injects shares them.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleHasJoinedModel;
import com.renvenia.yiping.mvp.presenter.CircleHasJoinedPresenter;

import app.circle.ComponentFragment;
import app.contract.CircleContract;
import app.inject.CircleHasJoinedPresenterFactory;
import app.inject.CircleHasJoinedPresenterModule;
import app.inject.ProvideCircleHasJoinedViewFactory;
import app.inject2.CircleHasJoinedModel_Factory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHasJoinedComponent implements FragmentComponent8 {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<ed.e_2> serviceProvider;

  private Provider<Application> applicationProvider;

  private Provider<CircleHasJoinedModel> modelProvider;

  /**
   * Supplies the CircleContract.CircleModel that the module derives from the cached model.
   */
  private Provider<CircleContract.CircleModel> viewProvider;

  /**
   * Supplies the CircleContract.CircleView, built from the module alone.
   */
  private Provider<CircleContract.CircleView> circleModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<CircleHasJoinedPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Passing a field passes its current value, so each provider must be
   * assigned before a later factory takes it, or that factory would hold null. Nothing is built
   * here; objects appear only on the first presenterProvider.get.
   */
  private void initialize(final CircleHasJoinedPresenterModule circleHasJoinedModuleParam,
      final xe.a_2 appComponentParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model on the first get and returns that same instance afterwards,
    // locking so that concurrent first calls still build only one.
    this.modelProvider = DoubleCheck.provider(CircleHasJoinedModel_Factory.create(repositoryProvider, serviceProvider, applicationProvider));
    this.viewProvider = DoubleCheck.provider(CircleHasJoinedPresenterFactory.create(circleHasJoinedModuleParam, modelProvider));
    this.circleModuleProvider = DoubleCheck.provider(ProvideCircleHasJoinedViewFactory.create(circleHasJoinedModuleParam));
    // These three stay unscoped and call xe.a_2 again on every get.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentGetterProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(app.injection2.CircleHasJoinedPresenterFactory.create(viewProvider, circleModuleProvider, errorHandlerProvider, applicationProvider, cacheProvider, imageLoaderProvider));
  }

  /**
   * The call to presenterProvider.get here is what first constructs the model and presenter, so a
   * factory failure or a null from xe.a_2 surfaces at inject time. The instance is returned
   * unchanged, and inject ignores it.
   */
  private ComponentFragment injectFragment(ComponentFragment instance) {
    // hands the presenter to the fragment
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ComponentFragment fragment) {
    injectFragment(fragment);
  }

  private CircleHasJoinedComponent(CircleHasJoinedPresenterModule circleHasJoinedModuleParam,
      xe.a_2 appComponentParam) {
    initialize(circleHasJoinedModuleParam, appComponentParam);
  }

  /**
   * Both setters are required; calling one twice keeps the later value.
   */
  public static final class Builder {
    private CircleHasJoinedPresenterModule circleHasJoinedModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here rather than at build.
     */
    public Builder circleHasJoinedModule(CircleHasJoinedPresenterModule circleHasJoinedModule) {
      this.circleHasJoinedModule = Preconditions.checkNotNull(circleHasJoinedModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either setter was never called, so only a
     * fully configured component is created.
     */
    public FragmentComponent8 build() {
      Preconditions.checkBuilderRequirement(circleHasJoinedModule, CircleHasJoinedPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new CircleHasJoinedComponent(circleHasJoinedModule, appComponent);
    }
  }

  /**
   * Each get calls appComponent.a() afresh. A null result throws NullPointerException with the
   * given message rather than reaching the presenter. The other five providers follow the same
   * pattern.
   */
  public static class AppComponentGetterProvider implements Provider<AppManager> {
    private final xe.a_2 appComponent;

    public AppComponentGetterProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CacheProvider implements Provider<ImageLoader> {
    private final xe.a_2 appComponent;

    public CacheProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Shared by the model factory and the presenter factory.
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
   * Consumed only by the model factory.
   */
  public static class ServiceProvider implements Provider<ed.e_2> {
    private final xe.a_2 appComponent;

    public ServiceProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<IRepositoryManager> {
    private final xe.a_2 appComponent;

    public RepositoryProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
