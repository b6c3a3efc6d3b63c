/*
 * Wires the dependencies of GroupVotePostFragment and injects its presenter. Builder requires a
 * GroupVotePostModule and an AppComponent2, and the constructor then builds the provider chain
 * once. Adapter classes forward each get to AppComponent2 and throw NullPointerException if it
 * returns null. The GroupVotePostModel, the contract service and view, and the presenter sit
 * behind DoubleCheck, so each is created on first request and then shared by every later request
 * on this component. inject passes the presenter to CircleDynamicFragmentInjector.
 */
package app.di;

import android.app.Application;

import app.base.CircleDynamicFragmentInjector;
import app.component.AppComponent2;
import app.contract.GroupVoteContract;
import app.inject.GroupVotePostFactory;
import app.inject.GroupVotePostModule;
import app.inject.GroupVotePostViewFactory;
import app.inject2.GroupVotePostModel_Factory;
import app.injection2.GroupVotePostPresenterFactory;
import app.vote.di.GroupVotePostFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.GroupVotePostModel;
import com.renvenia.yiping.mvp.presenter.GroupVotePostPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupVotePostComponent implements GroupVotePostComponent {
  private Provider<GroupVotePostModel> groupVotePostModelProvider;

  private Provider<GroupVoteContract.GroupVoteService> modelProvider;

  private Provider<GroupVoteContract.GroupVoteView> viewProvider;

  private Provider<RepositoryManager> appManagerProvider;

  private Provider<ed.e_2> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> configProvider;

  /**
   * Cached by DoubleCheck, so injecting several fragments through one component instance gives
   * them all one presenter object.
   */
  private Provider<GroupVotePostPresenter> presenterProvider;

  private DaggerGroupVotePostComponent(
      GroupVotePostModule groupVotePostModuleParam,
      AppComponent2 appComponentParam) {
    initialize(groupVotePostModuleParam, appComponentParam);
  }

  /**
   * The constructor is private, so callers must go through Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order. The method references such as applicationProvider::get
   * evaluate their receiver immediately and throw NullPointerException on a null field.
   * GroupVotePostFactory receives groupVotePostModelProvider by value. So reordering these
   * assignments breaks construction.
   */
  private void initialize(
      final GroupVotePostModule groupVotePostModuleParam,
      final AppComponent2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first lambda defers reading appManagerProvider until it is called and casts the
    // RepositoryManager it gets to IRepositoryManager for the model factory.
    this.groupVotePostModelProvider =
        DoubleCheck.provider(
            GroupVotePostModel_Factory.create(
                () -> (IRepositoryManager) appManagerProvider.get(), repositoryManagerProvider::get, applicationProvider::get));
    // The service is derived through the module from the cached GroupVotePostModel provider, and
    // is itself cached.
    this.modelProvider =
        DoubleCheck.provider(
            GroupVotePostFactory.create(groupVotePostModuleParam, groupVotePostModelProvider));
    // The view provider depends only on the module.
    this.viewProvider =
        DoubleCheck.provider(
            GroupVotePostViewFactory.create(groupVotePostModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // The first four arguments are method-reference wrappers that forward to the cached or adapter
    // providers, so they do not create extra model or view instances. The imageLoaderProvider and
    // configProvider arguments are passed as they are.
    this.presenterProvider =
        DoubleCheck.provider(
            GroupVotePostPresenterFactory.create(
                modelProvider::get,
                viewProvider::get,
                errorHandlerProvider::get,
                applicationProvider::get,
                imageLoaderProvider,
                configProvider));
  }

  /**
   * The first presenterProvider.get() runs GroupVotePostPresenterFactory; any later call returns
   * the cached presenter.
   */
  private GroupVotePostFragment injectFragment(GroupVotePostFragment instance) {
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GroupVotePostFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException on null and returns
   * the builder for chaining.
   */
  public static final class Builder {
    private GroupVotePostModule groupVotePostModule;

    private AppComponent2 appComponent;

    private Builder() {}

    public GroupVotePostComponent build() {
      // Throws IllegalStateException when the module or AppComponent2 was never supplied, so the
      // error appears before any provider is wired.
      Preconditions.checkBuilderRequirement(groupVotePostModule, GroupVotePostModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerGroupVotePostComponent(groupVotePostModule, appComponent);
    }

    public Builder groupVotePostModule(GroupVotePostModule groupVotePostModule) {
      this.groupVotePostModule = Preconditions.checkNotNull(groupVotePostModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates every get to appComponent.getRepositoryManager() without caching, and rejects a null
   * result.
   */
  public static class AppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.getGson() as an ed.e_2 on each call; null is rejected.
   */
  public static class RepositoryManagerProvider implements Provider<ed.e_2> {
    private final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(
          appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.getApplication() each time; null is rejected.
   */
  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.getErrorHandler() each time; null is rejected.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public ErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.getImageLoader() each time; null is rejected.
   */
  public static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public ImageLoaderProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.getImageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.getAppManager() each time; this provider is handed to the presenter
   * factory as configProvider.
   */
  public static class ConfigProvider implements Provider<AppManager> {
    private final AppComponent2 appComponent;

    public ConfigProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.getAppManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
