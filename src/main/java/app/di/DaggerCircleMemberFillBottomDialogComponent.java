/*
 * Builds the presenter for the circle-member bottom dialog and injects it into a
 * CircleMemberFillBottomDialogFragment. The builder needs a
 * CircleMemberFillBottomDialogPresenterModule and an AppComponent, and build() hands both to
 * initialize. initialize links AppComponent suppliers into a cached concrete model, then a cached
 * contract model and view from the module, then a cached presenter. inject asks for the presenter,
 * which creates that chain on first use, and sets it on the fragment through
 * BaseArmDialogFragment_MembersInjector. One component therefore gives the same presenter to every
 * fragment it injects.
 */
package app.di;

import android.app.Application;

import app.contract.CircleMemberFillBottomDialogContract;
import app.inject.CircleMemberFillBottomDialogPresenterModule;
import app.inject.CircleMemberFillPresenterFactory;
import app.inject.ProvideCircleMemberFillViewFactory;
import app.inject2.CircleMemberFillBottomDialogModelFactory;
import app.injection2.CircleMemberFillBottomDialogPresenterFactory;
import app.ui.dialog.BaseArmDialogFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMemberFillBottomDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleMemberFillBottomDialogPresenter;
import com.renvenia.yiping.mvp.ui.dialog.CircleMemberFillBottomDialogFragment;
import ed.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.AppComponent;

/**
 * Callers hold it as CircleMemberFillDialogComponent, the type build() returns, so only the inject
 * method is visible to them.
 */
public final class DaggerCircleMemberFillBottomDialogComponent implements CircleMemberFillDialogComponent {
  private Provider<CircleMemberFillBottomDialogModel> circleMemberFillBottomDialogModel;

  /**
   * Contract model built by the module from the concrete model, created once per component.
   */
  private Provider<CircleMemberFillBottomDialogContract.Model> circleMemberFillBottomDialogPresenterFactory;

  /**
   * View supplied by the module, created once per component and passed to the presenter.
   */
  private Provider<CircleMemberFillBottomDialogContract.View> circleMemberFillBottomDialogModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> serviceProvider;

  private Provider<CircleMemberFillBottomDialogPresenter> circleMemberFillBottomDialogPresenterProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> repositoryManagerProvider;

  /**
   * Reached only through build(), after both arguments passed the builder's checks.
   */
  private DaggerCircleMemberFillBottomDialogComponent(CircleMemberFillBottomDialogPresenterModule circleMemberFillBottomDialogModuleParam, AppComponent appComponentParam) {
    initialize(circleMemberFillBottomDialogModuleParam, appComponentParam);
  }

  public static CircleMemberFillBottomDialogComponentBuilder builder() {
    return new CircleMemberFillBottomDialogComponentBuilder();
  }

  /**
   * The three AppComponent adapters come first because the model factory reads them, and the model
   * must exist before the contract model and presenter lines wrap it.
   */
  private void initialize(final CircleMemberFillBottomDialogPresenterModule circleMemberFillBottomDialogModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // These lambdas read the provider fields when the model is first created rather than at this
    // line; the fields are set before then either way.
    this.circleMemberFillBottomDialogModel = DoubleCheck.provider(CircleMemberFillBottomDialogModelFactory.create(() -> appManagerProvider.get(), () -> repositoryManagerProvider.get(), () -> applicationProvider.get()));
    // The cached model provider itself is passed, not a fresh wrapper, so the contract model and
    // any later user share one model.
    this.circleMemberFillBottomDialogPresenterFactory = DoubleCheck.provider(CircleMemberFillPresenterFactory.create(circleMemberFillBottomDialogModuleParam, circleMemberFillBottomDialogModel));
    this.circleMemberFillBottomDialogModuleProvider = DoubleCheck.provider(ProvideCircleMemberFillViewFactory.create(circleMemberFillBottomDialogModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    // The presenter factory takes six suppliers: contract model, view, error handler, Application,
    // image loader and AppManager. DoubleCheck makes it run once.
    this.circleMemberFillBottomDialogPresenterProvider = DoubleCheck.provider(CircleMemberFillBottomDialogPresenterFactory.create(circleMemberFillBottomDialogPresenterFactory, circleMemberFillBottomDialogModuleProvider, errorHandlerProvider, applicationProvider, (Provider) imageLoaderProvider, (Provider) serviceProvider));
  }

  /**
   * Fetching the presenter here is the first point where the model chain is created; repeat calls
   * on this component return the same presenter.
   */
  private CircleMemberFillBottomDialogFragment injectFragment(CircleMemberFillBottomDialogFragment instance) {
    BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, circleMemberFillBottomDialogPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleMemberFillBottomDialogFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters reject null immediately with NullPointerException; build() throws
   * IllegalStateException naming the class of whichever required value was never set.
   */
  public static final class CircleMemberFillBottomDialogComponentBuilder {
    private CircleMemberFillBottomDialogPresenterModule circleMemberFillBottomDialogModule;

    private AppComponent appComponent;

    private CircleMemberFillBottomDialogComponentBuilder() {
    }

    public CircleMemberFillBottomDialogComponentBuilder circleMemberFillBottomDialogModule(CircleMemberFillBottomDialogPresenterModule circleMemberFillBottomDialogModule) {
      this.circleMemberFillBottomDialogModule = Preconditions.checkNotNull(circleMemberFillBottomDialogModule);
      return this;
    }

    public CircleMemberFillBottomDialogComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleMemberFillDialogComponent build() {
      Preconditions.checkBuilderRequirement(circleMemberFillBottomDialogModule, CircleMemberFillBottomDialogPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleMemberFillBottomDialogComponent(circleMemberFillBottomDialogModule, appComponent);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() anew and fails with NullPointerException and
   * the message below if it returns null.
   */
  public static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null check around appComponent.f(), repeated on each call.
   */
  public static class RepositoryManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Not cached: every get() fetches the Application from the AppComponent again.
   */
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

  /**
   * Supplies the RxErrorHandler given to the presenter factory.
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

  /**
   * Supplies the ImageLoader given to the presenter factory.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager stored in serviceProvider.
   */
  public static class ServiceProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
