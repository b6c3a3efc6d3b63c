/*
 * Assembles the graph for SearchMemberActivity and injects its presenter through
 * PresenterInjector. Builder requires a SearchMemberPresenterModule and an AppComponent2.
 * initialize runs once from the constructor and links adapter providers, module factories and the
 * presenter factory. The SearchMemberModel, the contract model and view, and the presenter are
 * held in DoubleCheck, so each is built once per component instance and reused. Unlike the other
 * adapters, the ed.e_2 provider constructs a new object from appComponent.gson() on every get.
 */
package app.di;

import android.app.Application;

import app.base.PresenterInjector;
import app.component.AppComponent2;
import app.contract.SearchMemberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import app.inject.SearchMemberFactory;
import app.inject.SearchMemberPresenterModule;
import app.inject.ProvideSearchMemberViewFactory;
import app.inject2.SearchMemberModel_Factory;
import app.injection2.SearchMemberPresenterFactory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.SearchMemberModel;
import com.renvenia.yiping.mvp.presenter.SearchMemberPresenter;
import com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchMemberComponent implements SearchMemberComponent {
  private Provider<SearchMemberModel> searchMemberModelProvider;

  private Provider<SearchMemberContract.Model> modelProvider;

  private Provider<SearchMemberContract.View> viewProvider;

  /**
   * Typed as IRepositoryManager, so this provider can be passed to the model factory as it is,
   * with no adapting lambda.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ed.e_2> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> configProvider;

  /**
   * Memoized, so repeated inject calls on one component share a single presenter.
   */
  private Provider<SearchMemberPresenter> presenterProvider;

  private DaggerSearchMemberComponent(
      SearchMemberPresenterModule searchMemberModuleParam,
      AppComponent2 appComponentParam) {
    initialize(searchMemberModuleParam, appComponentParam);
  }

  /**
   * The constructor is private; Builder is the only entry point.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factories that capture it, because
   * SearchMemberModel_Factory, SearchMemberFactory and the presenter factory receive the field
   * values at this moment. Moving an assignment below its first use would hand them null.
   */
  private void initialize(
      final SearchMemberPresenterModule searchMemberModuleParam,
      final AppComponent2 appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The three adapter providers are passed directly; each call the factory makes on them goes
    // straight to AppComponent2.
    this.searchMemberModelProvider =
        DoubleCheck.provider(
            SearchMemberModel_Factory.create(
                appManagerProvider, repositoryManagerProvider, applicationProvider));
    // The contract model is obtained through the module from the memoized SearchMemberModel
    // provider.
    this.modelProvider =
        DoubleCheck.provider(
            SearchMemberFactory.create(searchMemberModuleParam, searchMemberModelProvider));
    // The view comes from the module only.
    this.viewProvider =
        DoubleCheck.provider(
            ProvideSearchMemberViewFactory.create(searchMemberModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // All six providers are passed unwrapped. The model, view and presenter chain therefore uses
    // the DoubleCheck instances themselves.
    this.presenterProvider =
        DoubleCheck.provider(
            SearchMemberPresenterFactory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                configProvider));
  }

  /**
   * The first call to presenterProvider.get() runs SearchMemberPresenterFactory; later calls
   * return the cached presenter, which is then stored on the activity.
   */
  private SearchMemberActivity injectActivity(SearchMemberActivity instance) {
    PresenterInjector.injectPresenter(instance,  presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchMemberActivity activity) {
    injectActivity(activity);
  }

  /**
   * Holds the two required inputs until build; each setter rejects null immediately with
   * NullPointerException.
   */
  public static final class Builder {
    private SearchMemberPresenterModule searchMemberModule;

    private AppComponent2 appComponent;

    private Builder() {}

    public SearchMemberComponent build() {
      // Throws IllegalStateException naming the missing class if the module or AppComponent2 was
      // never set.
      Preconditions.checkBuilderRequirement(searchMemberModule, SearchMemberPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerSearchMemberComponent(searchMemberModule, appComponent);
    }

    public Builder searchMemberModule(SearchMemberPresenterModule searchMemberModule) {
      this.searchMemberModule = Preconditions.checkNotNull(searchMemberModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns appComponent.getRepositoryManager() on every get without caching; a null result throws
   * NullPointerException with the message shown.
   */
  public static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent2 appComponent;

    public AppManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.getRepositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every get creates a new ed.e_2 wrapping appComponent.gson(), so callers that invoke it twice
   * receive two distinct objects.
   */
  public static class RepositoryManagerProvider implements Provider<ed.e_2> {
    private final AppComponent2 appComponent;

    public RepositoryManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(
          new ed.e_2(appComponent.gson()), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.getApplication(), rejecting null.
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
   * Forwards to appComponent.getErrorHandler(), rejecting null.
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
   * Forwards to appComponent.getImageLoader(), rejecting null.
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
   * Forwards to appComponent.getAppManager(), rejecting null; the presenter factory receives it as
   * configProvider.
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
