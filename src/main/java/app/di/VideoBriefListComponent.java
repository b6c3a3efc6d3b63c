/*
 * Wires VideoBriefListFragment's presenter through providers set once in initialize. Providers
 * backed by AppComponent fetch fresh on each get(). The model, the module's model and view
 * bindings and the presenter are each wrapped in DoubleCheck, so one component creates each at
 * most once. The model factory draws its second input from an accessor reached by casting the
 * AppComponent itself. inject() fetches the presenter, building the chain on first use, and
 * assigns it through the base fragment's members injector.
 */
package app.di;

import android.app.Application;

import app.contract.VideoBriefListContract;
import app.inject.ProvideVoteViewFactory;
import app.inject.VideoBriefModule;
import app.inject.VideoBriefPresenterFactory;
import app.inject.fragment.VideoBriefListFragment;
import app.inject2.VideoBriefListModelFactory;
import app.injection2.VideoBriefListPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VideoBriefListModel;
import com.renvenia.yiping.mvp.presenter.VideoBriefListPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component that builds VideoBriefListFragment's presenter from VideoBriefModule
 * and from app-wide objects taken out of AppComponent. The private constructor leaves builder() as
 * the only entry point.
 */
public final class VideoBriefListComponent implements VideoBriefListComponentInterface {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppComponent's AppManager on each get().
   */
  private Provider<AppManager> cacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Passed straight to the model factory as its first input, typed as IRepositoryManager.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> repositoryManagerProvider;

  private Provider<VideoBriefListModel> modelProvider;

  /**
   * The VideoBriefListContract.Model that the module builds from the cached model;
   * contractProvider holds the module's View.
   */
  private Provider<VideoBriefListContract.Model> viewProvider;

  private Provider<VideoBriefListContract.View> contractProvider;

  /**
   * Cached presenter shared by every fragment injected through one component instance.
   */
  private Provider<VideoBriefListPresenter> presenterProvider;

  /**
   * All wiring runs here, so inject() always sees every field set.
   */
  private VideoBriefListComponent(VideoBriefModule videoBriefListModuleParam,
      AppComponent appComponentParam) {

    initialize(videoBriefListModuleParam, appComponentParam);
  }

  public static VideoBriefListComponentBuilder builder() {
    return new VideoBriefListComponentBuilder();
  }

  /**
   * Each provider is assigned before it is passed on or captured by a method reference, since a
   * null field captured with ::get throws NullPointerException at once.
   */
  private void initialize(final VideoBriefModule videoBriefListModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new VideoBriefListAppManagerProvider(appComponentParam);

    this.repositoryManagerProvider = new VideoBriefListRepositoryManagerProvider(appComponentParam);

    this.applicationProvider = new VideoBriefListApplicationProvider(appComponentParam);

    // The cast to xe.a_2 is evaluated here, when the method reference is created, so build()
    // throws ClassCastException if the AppComponent passed in is not of that type;
    // applicationProvider::get captures the provider already assigned above.
    this.modelProvider = DoubleCheck.provider(
        VideoBriefListModelFactory.create(appManagerProvider, ((xe.a_2) appComponentParam)::f,
            applicationProvider::get));

    // modelProvider::get still goes through the DoubleCheck cache, so the binding wraps the one
    // cached model.
    this.viewProvider = DoubleCheck.provider(
        VideoBriefPresenterFactory.create(videoBriefListModuleParam, modelProvider::get));

    // Needs only the module, so it takes no provider input.
    this.contractProvider = DoubleCheck.provider(
        ProvideVoteViewFactory.create(videoBriefListModuleParam));

    // Not cached: each get() asks AppComponent again and throws NullPointerException on null.
    this.rxErrorHandlerProvider = new VideoBriefListRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new VideoBriefListImageLoaderProvider(appComponentParam);

    this.cacheProvider = new VideoBriefListCacheProvider(appComponentParam);

    // The presenter factory takes both cached module bindings first, then error handler,
    // application, image loader and AppManager providers; DoubleCheck keeps the first presenter.
    this.presenterProvider = DoubleCheck.provider(
        VideoBriefListPresenterFactory.create(viewProvider, contractProvider,
            rxErrorHandlerProvider, applicationProvider, (Provider) imageLoaderProvider, (Provider) cacheProvider));
  }

  /**
   * The first presenterProvider.get() builds the presenter and its dependencies; later injections
   * reuse it.
   */
  private VideoBriefListFragment injectVideoBriefListFragment(VideoBriefListFragment instance) {
    BaseFragment_MembersInjector
        .injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VideoBriefListFragment fragment) {
    injectVideoBriefListFragment(fragment)
        ;
  }

  /**
   * Each setter rejects null with NullPointerException; both are required before build().
   */
  public static final class VideoBriefListComponentBuilder {
    private VideoBriefModule videoBriefListModule;

    private AppComponent appComponent;

    private VideoBriefListComponentBuilder() {
    }

    /**
     * Throws IllegalStateException naming the class whose setter was never called.
     */
    public VideoBriefListComponentInterface build() {
      Preconditions.checkBuilderRequirement(videoBriefListModule, VideoBriefModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoBriefListComponent(videoBriefListModule, appComponent);
    }

    public VideoBriefListComponentBuilder videoBriefListModule(
        VideoBriefModule videoBriefListModule) {
      this.videoBriefListModule = Preconditions.checkNotNull(videoBriefListModule);
      return this;
    }

    public VideoBriefListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls one accessor per get(), turning a null
   * result into NullPointerException with the message shown.
   */
  public static class VideoBriefListCacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public VideoBriefListCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class VideoBriefListImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public VideoBriefListImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class VideoBriefListRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public VideoBriefListRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class VideoBriefListApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public VideoBriefListApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class VideoBriefListRepositoryManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public VideoBriefListRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class VideoBriefListAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public VideoBriefListAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Returns the repository manager as IRepositoryManager with no cast, matching the model
      // factory's first input type.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
