/*
 * Wires the presenter for DiscoverPostActivity from a DiscoverPostModule and an xe.a_2. The
 * private constructor runs initialize, which links the app-level providers into a
 * DiscoverPostModel, then the module's TopicContract model and view, and finally a
 * DiscoverPostPresenter. DoubleCheck caches the model, the contract objects and the presenter per
 * component, while the nested providers re-read xe.a_2 on each get. inject pulls the presenter and
 * sets it on the activity.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.DiscoverPostModel;
import com.renvenia.yiping.mvp.presenter.DiscoverPostPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.DiscoverPostActivity;

import app.contract.TopicContract;
import app.inject.CollectionViewFactory;
import app.inject.DiscoverPostFactory;
import app.inject.DiscoverPostModule;
import app.inject2.DiscoverPostModel_Factory;
import app.injection2.DiscoverPostPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers see only DiscoverPostActivityComponent, the type returned by Builder.build.
 */
public final class DiscoverPostComponent implements DiscoverPostActivityComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<ed.e_2> serviceProvider;

  private Provider<Application> applicationProvider;

  private Provider<DiscoverPostModel> modelProvider;

  /**
   * Holds the TopicContract.TopicModel that the module produces from the cached model.
   */
  private Provider<TopicContract.TopicModel> viewProvider;

  /**
   * Holds the TopicContract.TopicView, built from the module alone.
   */
  private Provider<TopicContract.TopicView> circleModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader; imageLoaderProvider below supplies the AppManager.
   */
  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<DiscoverPostPresenter> presenterProvider;

  /**
   * This is the only entry point, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model factory needs the three app providers set first, the module factory needs the model,
   * and the presenter factory needs six providers. Reordering these lines would pass null fields
   * into the factories.
   */
  private void initialize(final DiscoverPostModule discoverPostModuleParam,
      final xe.a_2 appComponentParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Scoped: the first get creates the model, and later gets return the same one.
    this.modelProvider = DoubleCheck.provider(DiscoverPostModel_Factory.create(repositoryProvider, serviceProvider, applicationProvider));
    this.viewProvider = DoubleCheck.provider(DiscoverPostFactory.create(discoverPostModuleParam, modelProvider));
    this.circleModuleProvider = DoubleCheck.provider(CollectionViewFactory.create(discoverPostModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentGetterProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(DiscoverPostPresenterFactory.create(viewProvider, circleModuleProvider, errorHandlerProvider, applicationProvider, cacheProvider, imageLoaderProvider));
  }

  /**
   * The first call constructs the presenter and its model. Later calls on this component reuse
   * them, so two activities injected by one component share a presenter.
   */
  private DiscoverPostActivity injectActivity(DiscoverPostActivity instance) {
    // hands the presenter to the activity
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DiscoverPostActivity activity) {
    injectActivity(activity);
  }

  /**
   * Reachable only from Builder.build, after both inputs have been checked.
   */
  private DiscoverPostComponent(DiscoverPostModule discoverPostModuleParam,
      xe.a_2 appComponentParam) {
    initialize(discoverPostModuleParam, appComponentParam);
  }

  public static final class Builder {
    private DiscoverPostModule discoverPostModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    public Builder discoverPostModule(DiscoverPostModule discoverPostModule) {
      this.discoverPostModule = Preconditions.checkNotNull(discoverPostModule);
      return this;
    }

    /**
     * Every nested provider below reads from the instance given here.
     */
    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if discoverPostModule or appComponent was never set; a null
     * passed to a setter has already failed there.
     */
    public DiscoverPostActivityComponent build() {
      Preconditions.checkBuilderRequirement(discoverPostModule, DiscoverPostModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new DiscoverPostComponent(discoverPostModule, appComponent);
    }
  }

  /**
   * Calls appComponent.a() on each get and keeps nothing. A null result throws
   * NullPointerException with the message instead of being passed on.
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

  /**
   * Same pattern, reading the ImageLoader through h().
   */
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

  /**
   * Same pattern, via g().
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
   * Same pattern via d(); both the model and the presenter use it.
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
