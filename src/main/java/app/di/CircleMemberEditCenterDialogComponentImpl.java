/*
 * Assembles the objects a CircleMemberEditCenterDialog needs and gives it a
 * CircleMemberEditCenterDialogPresenter. A builder gathers a CircleMemberEditModule2 and an
 * AppComponent and refuses to build if either is missing; initialize then wires the providers in
 * dependency order. App services come from the AppComponent through adapters that cache nothing.
 * The dialog model, the MemberInfoReloadModel, the MemberInfoReloadView and the presenter are each
 * held in DoubleCheck, so one component creates each of them at most once. Several providers reach
 * their factories through method references whose get() forwards to the cached providers.
 */
package app.di;

import android.app.Application;

import app.contract.MemberInfoReloadContract;
import app.inject.CircleMemberEditModule2;
import app.inject.CircleMemberEditPresenterFactory;
import app.inject.CircleViewFactory2;
import app.inject2.CircleMemberEditCenterDialogModelFactory;
import app.injection2.CircleMemberEditCenterDialogPresenterFactory;
import app.ui.dialog.BaseArmDialogFragment_MembersInjector;

import com.renvenia.yiping.mvp.model.CircleMemberEditCenterDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleMemberEditCenterDialogPresenter;

import app.circle.dialog.CircleMemberEditCenterDialog;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CircleMemberEditCenterDialogComponentImpl implements CircleMemberEditInjector {
  /**
   * The MemberInfoReloadModel that the module builds from the cached dialog model; the presenter
   * factory receives this, not the dialog model itself.
   */
  private Provider<MemberInfoReloadContract.MemberInfoReloadModel> repositoryProvider;

  private Provider<CircleMemberEditCenterDialogModel> circleMemberEditCenterDialogModelProvider;

  private Provider<IRepositoryManager> userProvider;

  private Provider<Gson> apiServiceProvider;

  private Provider<Application> applicationProvider;

  /**
   * The MemberInfoReloadView supplied by the module, cached after its first get().
   */
  private Provider<MemberInfoReloadContract.MemberInfoReloadView> dataSourceProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> coreServiceProvider;

  private Provider<CircleMemberEditCenterDialogPresenter> circleMemberEditCenterDialogPresenterProvider;

  /**
   * Reachable only from the builder's build(), after both arguments have been checked.
   */
  private CircleMemberEditCenterDialogComponentImpl(CircleMemberEditModule2 circleMemberEditCenterDialogModuleParam, AppComponent appComponentParam) {

    initialize(circleMemberEditCenterDialogModuleParam, appComponentParam);
  }

  public static CircleMemberEditCenterDialogComponentBuilder builder() {
    return new CircleMemberEditCenterDialogComponentBuilder();
  }

  /**
   * Each line may only use providers assigned on earlier lines, because factories and method
   * references capture the current field values. Moving a line up would pass null, or throw when a
   * method reference is formed on a null field. The presenter therefore comes last, after its six
   * inputs.
   */
  private void initialize(final CircleMemberEditModule2 circleMemberEditCenterDialogModuleParam, final AppComponent appComponentParam) {
    this.userProvider = new UserProvider(appComponentParam);
    this.apiServiceProvider = new ApiServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // This model takes the Gson adapter directly as its second input, together with the repository
    // manager and Application adapters.
    this.circleMemberEditCenterDialogModelProvider = DoubleCheck.provider(CircleMemberEditCenterDialogModelFactory.create(userProvider, apiServiceProvider, applicationProvider));
    // circleMemberEditCenterDialogModelProvider::get evaluates its receiver now and yields a new
    // Provider whose get() forwards to the cached DoubleCheck. The repository therefore still sees
    // one shared model.
    this.repositoryProvider = DoubleCheck.provider(CircleMemberEditPresenterFactory.create(circleMemberEditCenterDialogModuleParam, circleMemberEditCenterDialogModelProvider::get));
    this.dataSourceProvider = DoubleCheck.provider(CircleViewFactory2.create(circleMemberEditCenterDialogModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // The four method references forward to the providers above, while cacheProvider and
    // coreServiceProvider go in as they are. Both forms reach the same objects, and the outer
    // DoubleCheck keeps a single presenter.
    this.circleMemberEditCenterDialogPresenterProvider = DoubleCheck.provider(CircleMemberEditCenterDialogPresenterFactory.create(repositoryProvider::get, dataSourceProvider::get, errorHandlerProvider::get, applicationProvider::get, cacheProvider, coreServiceProvider));
  }

  @Override
  public void inject(CircleMemberEditCenterDialog CircleMemberEditCenterDialog) {
    injectCircleMemberEditCenterDialog(CircleMemberEditCenterDialog);
  }

  /**
   * The presenter is fetched at injection time, so it is first built on the first inject call. A
   * second dialog injected by the same component gets the same presenter. The argument is returned
   * unchanged, and inject ignores it.
   */
  private CircleMemberEditCenterDialog injectCircleMemberEditCenterDialog(CircleMemberEditCenterDialog instance) {
    BaseArmDialogFragment_MembersInjector.injectMPresenter(instance, circleMemberEditCenterDialogPresenterProvider.get());
    return instance;
  }

  /**
   * The setters throw NullPointerException on null, and build() throws IllegalStateException
   * naming the missing class if a setter was skipped.
   */
  public static final class CircleMemberEditCenterDialogComponentBuilder {
    private CircleMemberEditModule2 circleMemberEditCenterDialogModule;

    private AppComponent appComponent;

    public CircleMemberEditCenterDialogComponentBuilder circleMemberEditCenterDialogModule(CircleMemberEditModule2 circleMemberEditCenterDialogModule) {
      this.circleMemberEditCenterDialogModule = Preconditions.checkNotNull(circleMemberEditCenterDialogModule);
      return this;
    }

    public CircleMemberEditCenterDialogComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleMemberEditInjector build() {
      Preconditions.checkBuilderRequirement(circleMemberEditCenterDialogModule, CircleMemberEditModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CircleMemberEditCenterDialogComponentImpl(circleMemberEditCenterDialogModule, appComponent);
    }

    private CircleMemberEditCenterDialogComponentBuilder() {}
  }

  /**
   * Looks up the RxErrorHandler on every get() without caching; a null from the AppComponent
   * becomes a NullPointerException carrying the message below. UserProvider, ApiServiceProvider,
   * ApplicationProvider, CacheProvider and CoreServiceProvider repeat this for their own
   * AppComponent method.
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
