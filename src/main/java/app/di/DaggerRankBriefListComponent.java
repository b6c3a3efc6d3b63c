/*
 * Builds the presenter for RankBriefListFragment and injects it, exposing the result only as a
 * SimpleFragmentInjector. The builder requires a RankBriefListModule and an AppComponent.
 * initialize turns AppComponent values into a cached concrete model and lets the module build a
 * cached contract model and a View2 view. It then combines those with more AppComponent values
 * into a cached presenter. inject fetches that presenter, creating the chain on first use, and
 * stores it through BaseFragment_MembersInjector, so all fragments injected by one component share
 * the presenter.
 */
package app.di;

import android.app.Application;

import app.contract.RankBriefListContract;
import app.inject.RankBriefListViewFactory;
import app.inject.RankBriefListModelFactory;
import app.inject.RankBriefListModule;
import app.injection2.RankBriefListPresenterFactory;
import app.information.rank.RankBriefListFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.RankBriefListModel;
import com.renvenia.yiping.mvp.presenter.RankBriefListPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ed.Gson;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.AppComponent;

public final class DaggerRankBriefListComponent implements SimpleFragmentInjector {
  private Provider<RankBriefListModel> rankBriefListModel;

  private Provider<RankBriefListContract.Model> rankBriefListPresenterFactory;

  /**
   * The module's View2 view, created once per component.
   */
  private Provider<RankBriefListContract.View2> rankBriefListModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> serviceProvider;

  /**
   * Cached presenter provider; it is the only provider inject reads directly.
   */
  private Provider<RankBriefListPresenter> rankBriefListPresenterProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> repositoryManagerProvider;

  private DaggerRankBriefListComponent(RankBriefListModule rankBriefListModuleParam, AppComponent appComponentParam) {
    initialize(rankBriefListModuleParam, appComponentParam);
  }

  public static RankBriefListComponentBuilder builder() {
    return new RankBriefListComponentBuilder();
  }

  /**
   * Order matters because each ::get method reference evaluates its field as it is created. A
   * provider referenced before its assignment would throw NullPointerException while the component
   * is constructed.
   */
  private void initialize(final RankBriefListModule rankBriefListModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The fully qualified app.inject2 class builds the concrete model. The imported
    // RankBriefListModelFactory on the next line is a different class that takes the module plus
    // this cached model and yields the contract model.
    this.rankBriefListModel = DoubleCheck.provider(app.inject2.RankBriefListModelFactory.create(appManagerProvider::get, repositoryManagerProvider::get, applicationProvider::get));
    this.rankBriefListPresenterFactory = DoubleCheck.provider(RankBriefListModelFactory.create(rankBriefListModuleParam, rankBriefListModel));
    // RankBriefListViewFactory asks the module for the View2, cached so the presenter always
    // receives the same view.
    this.rankBriefListModuleProvider = DoubleCheck.provider(RankBriefListViewFactory.create(rankBriefListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    // Combines contract model, view, error handler, Application, image loader and AppManager into
    // the presenter; DoubleCheck ensures a single one per component.
    this.rankBriefListPresenterProvider = DoubleCheck.provider(RankBriefListPresenterFactory.create(rankBriefListPresenterFactory::get, rankBriefListModuleProvider::get, errorHandlerProvider::get, applicationProvider::get, imageLoaderProvider, serviceProvider));
  }

  /**
   * The first call here creates model, contract model, view and presenter; later calls reuse the
   * cached presenter.
   */
  private RankBriefListFragment injectFragment(RankBriefListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, rankBriefListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RankBriefListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both values are mandatory: setters throw NullPointerException on null, and build() throws
   * IllegalStateException naming the class left unset.
   */
  public static final class RankBriefListComponentBuilder {
    private RankBriefListModule rankBriefListModule;

    private AppComponent appComponent;

    private RankBriefListComponentBuilder() {
    }

    public RankBriefListComponentBuilder rankBriefListModule(RankBriefListModule rankBriefListModule) {
      this.rankBriefListModule = Preconditions.checkNotNull(rankBriefListModule);
      return this;
    }

    public RankBriefListComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the SimpleFragmentInjector type, so callers see only inject.
     */
    public SimpleFragmentInjector build() {
      Preconditions.checkBuilderRequirement(rankBriefListModule, RankBriefListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankBriefListComponent(rankBriefListModule, appComponent);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(), with no caching, and turns a null into
   * NullPointerException with the message below.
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
   * Wraps appComponent.f() with the same null check.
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
   * Supplies the RxErrorHandler for the presenter factory.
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
   * Supplies the ImageLoader, passed as the provider itself to the presenter factory.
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
   * Supplies the AppManager, also passed as the provider itself.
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
