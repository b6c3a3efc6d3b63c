/*
 * Builds one CircleBindOrModifyBankCardPresenter and injects it into
 * CircleBindOrModifyBankCardActivity. Builder collects the module and the xe.a_2 dependency, and
 * the private constructor runs initialize once. initialize chains the providers: small adapters
 * read values from xe.a_2, the memoized concrete model goes through the module's factory to become
 * the contract model, and that model joins the module's view and the adapters in the presenter
 * factory. inject then takes the memoized presenter and passes it to the activity.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel;
import com.renvenia.yiping.mvp.presenter.CircleBindOrModifyBankCardPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBindOrModifyBankCardActivity;

import app.contract.CircleBindOrModifyBankCardContract;
import app.inject.CircleBankCardPresenterFactory2;
import app.inject.CirclePresenterViewFactory;
import app.inject.CircleBindOrModifyBankCardModule;
import app.inject2.CircleBindOrModifyBankCardModelFactory;
import app.injection2.CircleBindOrModifyBankCardPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleBindOrModifyBankCardComponent implements CircleBindCardComponent {
  /**
   * All provider fields are assigned only in initialize, which runs once from the constructor, so
   * they never change after construction.
   */
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<ed.e_2> serviceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized concrete model. It is set as a side effect inside the modelPresenterFactory
   * expression and is read only by that factory.
   */
  private Provider<CircleBindOrModifyBankCardModel> modelProvider;

  private Provider<CircleBindOrModifyBankCardContract.Model> modelPresenterFactory;

  private Provider<CircleBindOrModifyBankCardContract.View> moduleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appComponentGetter;

  /**
   * Memoized with DoubleCheck, so every inject call on this component instance receives the same
   * presenter object.
   */
  private Provider<CircleBindOrModifyBankCardPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after both inputs have been checked, so initialize never
   * receives a null module or dependency.
   */
  private CircleBindOrModifyBankCardComponent(
      CircleBindOrModifyBankCardModule circleBindCardModuleModule, xe.a_2 appComponent) {
    initialize(circleBindCardModuleModule, appComponent);
  }

  /**
   * Usage: call module and appComponent on the returned Builder, then build; leaving out either
   * setter makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Wires the app component's dependencies and the module into the presenter provider.
  private void initialize(
      final CircleBindOrModifyBankCardModule circleBindCardModuleModule,
      final xe.a_2 appComponent) {

    // These adapters must be assigned before the model wiring below. applicationProvider is passed
    // by value there, so assigning it later would give the factory a null.
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.serviceProvider = new ServiceProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);

    // The nested assignment sets modelProvider and also feeds it to the module factory.
    // DoubleCheck memoizes, so the first get() runs the factory and later calls return the same
    // object. The repository lambda reads the field only when it is invoked, not at wiring time.
    this.modelPresenterFactory =
        DoubleCheck.provider(
            CircleBankCardPresenterFactory2.create(
                circleBindCardModuleModule,
                this.modelProvider =
                    DoubleCheck.provider(
                        CircleBindOrModifyBankCardModelFactory.create(
                            () -> repositoryProvider.get(),
                            appComponent::gson,
                            applicationProvider))));

    // The view comes from the module alone. It is memoized, so every presenter built here sees a
    // single view reference.
    this.moduleProvider =
        DoubleCheck.provider(
            CirclePresenterViewFactory.create(circleBindCardModuleModule));

    // These adapters are not memoized, so each get() asks xe.a_2 again. The presenter still reads
    // them only when it is created, because presenterProvider is memoized.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appComponentGetter = new AppComponentGetter(appComponent);

    // The factory receives providers, not values, so no presenter exists yet. Construction is
    // deferred until the first presenterProvider.get(). All six providers must already be assigned
    // at this point, or the factory would capture nulls.
    this.presenterProvider =
        DoubleCheck.provider(
            CircleBindOrModifyBankCardPresenterFactory.create(
                modelPresenterFactory,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appComponentGetter));
  }

  /**
   * The presenter is fetched here, so the first injection is the point where the presenter is
   * created. The instance is returned unchanged.
   */
  private CircleBindOrModifyBankCardActivity injectActivity(
      CircleBindOrModifyBankCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Injecting several activities through one component instance gives all of them the same
   * presenter. Build a separate component to get a fresh one.
   */
  @Override
  public void inject(CircleBindOrModifyBankCardActivity arg0) {
    injectActivity(arg0);
  }

  /**
   * Each setter rejects null at once with a NullPointerException. build() throws
   * IllegalStateException for any input that was never set. A repeated setter call keeps the last
   * value. Each build() creates a new component with its own memoized presenter.
   */
  public static final class Builder {
    private CircleBindOrModifyBankCardModule circleBindCardModuleModule;

    private xe.a_2 appComponent;


    private Builder() {
    }


    public Builder module(CircleBindOrModifyBankCardModule circleBindCardModuleModule) {
      this.circleBindCardModuleModule = Preconditions.checkNotNull(circleBindCardModuleModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleBindCardComponent build() {
      Preconditions.checkBuilderRequirement(circleBindCardModuleModule, CircleBindOrModifyBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new CircleBindOrModifyBankCardComponent(circleBindCardModuleModule, appComponent);
    }
  }

  /**
   * Exposes appComponent.a() as a Provider. Each get() delegates again, and a null result throws
   * NullPointerException with the given message.
   */
  public static class AppComponentGetter implements Provider<AppManager> {
    private final xe.a_2 appComponent;

    public AppComponentGetter(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern as AppComponentGetter, over appComponent.h(); null results throw
   * NullPointerException.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final xe.a_2 appComponent;

    public ImageLoaderProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern over appComponent.g(); there is no caching, and a null result throws.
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
   * Same delegating pattern over appComponent.d(); there is no caching, and a null result throws.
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
   * Same delegating pattern over appComponent.f(); there is no caching, and a null result throws.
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

  /**
   * Same delegating pattern over appComponent.j(). It backs the repository lambda used when the
   * model is first built.
   */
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
