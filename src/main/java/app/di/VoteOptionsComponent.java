/*
 * Supplies a VoteOptionsFragment with its VoteOptionsPresenter through Dagger providers set up
 * once per component. The Builder requires a VoteOptionsModule and an AppComponent2 and returns
 * the component as a ListFragmentComponent2. initialize() wraps app-wide objects in providers that
 * query the app component on every get(), builds a cached VoteOptionsModel from the repository, a
 * Gson taken from an e_2 value, and the Application, and lets the module adapt that model and
 * supply the view. These feed a cached presenter that inject() sets on the fragment, shared by all
 * fragments injected through one component.
 */
package app.di;

import android.app.Application;

import app.base.CircleDynamicFragmentInjector;
import app.component.AppComponent2;
import app.contract.ImagePreviewContract;
import app.inject.VoteOptionsModule;
import app.inject.VoteOptionsPresenterFactory;
import app.inject.VoteOptionsViewFactory2;
import app.inject2.VoteOptionsModelFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.VoteOptionsModel;
import com.renvenia.yiping.mvp.presenter.VoteOptionsPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.e_2;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import vote.ui.VoteOptionsFragment;

public final class VoteOptionsComponent implements ListFragmentComponent2 {
  private Provider<RepositoryManager> repositoryProvider;

  /**
   * Holds the e_2 value returned by f() rather than Gson; the model receives Gson through a lambda
   * below.
   */
  private Provider<e_2> httpClientProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model built once per component from the repository manager, Gson and Application.
   */
  private Provider<VoteOptionsModel> voteOptionsModelProvider;

  /**
   * Typed by ImagePreviewContract, not by a vote-specific contract; the module supplies it from
   * the cached VoteOptionsModel.
   */
  private Provider<ImagePreviewContract.ImagePreviewModel> voteOptionsServiceProvider;

  private Provider<ImagePreviewContract.ImagePreviewView> voteOptionsConfigProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> configProvider;

  private Provider<AppManager> coreServiceProvider;

  /**
   * Single presenter per component, created on the first injection.
   */
  private Provider<VoteOptionsPresenter> voteOptionsPresenterProvider;

  private VoteOptionsComponent(VoteOptionsModule voteOptionsModuleParam,
      AppComponent2 appComponentParam) {
    // No objects are built here; they appear on the first get() during inject().
    initialize(voteOptionsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VoteOptionsModule voteOptionsModuleParam,
      final AppComponent2 appComponentParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The lambda fetches the e_2 value from httpClientProvider and calls gson() on it each time it
    // is asked, since httpClientProvider itself does not cache.
    this.voteOptionsModelProvider =
        DoubleCheck.provider(VoteOptionsModelFactory.create(repositoryProvider::get, () -> httpClientProvider.get().gson(), applicationProvider));
    // The method reference adapts the cached model provider to the factory; caching is unchanged
    // because get() still goes through DoubleCheck.
    this.voteOptionsServiceProvider =
        DoubleCheck.provider(VoteOptionsPresenterFactory.create(voteOptionsModuleParam, voteOptionsModelProvider::get));
    // The view depends only on the module, so it is independent of the model chain.
    this.voteOptionsConfigProvider =
        DoubleCheck.provider(VoteOptionsViewFactory2.create(voteOptionsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.coreServiceProvider = new CoreServiceProvider(appComponentParam);
    // Mixes provider objects and method references, and both forms reach the same underlying
    // providers. The last two still go through the null-checking wrappers.
    this.voteOptionsPresenterProvider =
        DoubleCheck.provider(app.injection2.VoteOptionsPresenterFactory.create(voteOptionsServiceProvider, voteOptionsConfigProvider, rxErrorHandlerProvider, applicationProvider, configProvider::get, coreServiceProvider::get));
  }

  private VoteOptionsFragment injectVoteOptionsFragment(VoteOptionsFragment instance) {
    // Building the presenter here may run the model, module and app component calls; any exception
    // among them propagates out of inject().
    CircleDynamicFragmentInjector.injectPresenter(instance, voteOptionsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VoteOptionsFragment fragment) {
    injectVoteOptionsFragment(fragment);
  }

  public static final class Builder {
    private VoteOptionsModule voteOptionsModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped.
     */
    public ListFragmentComponent2 build() {
      Preconditions.checkBuilderRequirement(voteOptionsModule, VoteOptionsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new VoteOptionsComponent(voteOptionsModule, appComponent);
    }

    public Builder voteOptionsModule(VoteOptionsModule voteOptionsModule) {
      // A null module is rejected here with NullPointerException.
      this.voteOptionsModule = Preconditions.checkNotNull(voteOptionsModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static class RepositoryProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-checks whatever f() returns. Like the other wrappers, it asks the app component again on
   * every get().
   */
  public static class HttpClientProvider implements Provider<e_2> {
    private final AppComponent2 appComponent;

    public HttpClientProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public ConfigProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CoreServiceProvider implements Provider<AppManager> {
    private final AppComponent2 appComponent;

    public CoreServiceProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
