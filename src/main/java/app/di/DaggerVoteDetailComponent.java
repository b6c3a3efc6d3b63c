/*
 * Assembles the vote-detail presenter and injects it into a VoteDetailActivity, exposing the
 * component as a VoteDetailInjector. The builder needs a VoteDetailModule and an AppComponent.
 * initialize adapts AppComponent values, builds a cached concrete model, lets the module produce a
 * cached contract model and view, and joins these into a cached presenter. inject fetches the
 * presenter, creating the chain on first use, and assigns it through BaseActivity_MembersInjector,
 * so every activity injected by one component gets the same presenter.
 */
package app.di;

import android.app.Application;

import app.contract.VoteDetailContract;
import app.inject.VoteDetailModule;
import app.inject.VoteDetailPresenterFactory;
import app.inject.VoteViewProviderFactory;
import app.inject2.VoteDetailModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.renvenia.yiping.mvp.model.VoteDetailModel;
import com.renvenia.yiping.mvp.presenter.VoteDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;
import ed.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.AppComponent;

public final class DaggerVoteDetailComponent implements VoteDetailInjector {
  private Provider<VoteDetailModel> voteDetailModel;

  /**
   * Contract model the module builds from the cached concrete model, created once per component.
   */
  private Provider<VoteDetailContract.Model> voteDetailPresenterFactory;

  /**
   * View from the module, created once and shared with the presenter.
   */
  private Provider<VoteDetailContract.View> voteDetailModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> serviceProvider;

  private Provider<VoteDetailPresenter> voteDetailPresenterProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> repositoryManagerProvider;

  /**
   * Only build() calls this, after both arguments passed its checks.
   */
  private DaggerVoteDetailComponent(VoteDetailModule voteDetailModuleParam, AppComponent appComponentParam) {
    initialize(voteDetailModuleParam, appComponentParam);
  }

  public static VoteDetailComponentBuilder builder() {
    return new VoteDetailComponentBuilder();
  }

  /**
   * The three AppComponent adapters must be assigned first: the model line reads them, and
   * appManagerProvider::get evaluates its field right away. A null field would throw
   * NullPointerException during construction.
   */
  private void initialize(final VoteDetailModule voteDetailModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The other two adapters are passed as providers themselves rather than as method references;
    // both are already assigned by this point.
    this.voteDetailModel = DoubleCheck.provider(VoteDetailModelFactory.create(appManagerProvider::get, repositoryManagerProvider, applicationProvider));
    // The cached model provider is passed whole, so the contract model and any other consumer
    // share one model instance.
    this.voteDetailPresenterFactory = DoubleCheck.provider(VoteDetailPresenterFactory.create(voteDetailModuleParam, voteDetailModel));
    this.voteDetailModuleProvider = DoubleCheck.provider(VoteViewProviderFactory.create(voteDetailModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    // The presenter comes from app.injection2.VoteDetailPresenterFactory, not from
    // app.inject.VoteDetailPresenterFactory, which builds the contract model.
    this.voteDetailPresenterProvider = DoubleCheck.provider(app.injection2.VoteDetailPresenterFactory.create(voteDetailPresenterFactory, voteDetailModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, serviceProvider));
  }

  /**
   * The first call here builds the whole chain; later calls on this component return the same
   * cached presenter.
   */
  private VoteDetailActivity injectActivity(VoteDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, voteDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VoteDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Setters reject null with NullPointerException at once; build() throws IllegalStateException
   * naming whichever class was never set.
   */
  public static final class VoteDetailComponentBuilder {
    private VoteDetailModule voteDetailModule;

    private AppComponent appComponent;

    private VoteDetailComponentBuilder() {
    }

    public VoteDetailComponentBuilder voteDetailModule(VoteDetailModule voteDetailModule) {
      this.voteDetailModule = Preconditions.checkNotNull(voteDetailModule);
      return this;
    }

    public VoteDetailComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Declared to return VoteDetailInjector, so callers see only inject.
     */
    public VoteDetailInjector build() {
      Preconditions.checkBuilderRequirement(voteDetailModule, VoteDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVoteDetailComponent(voteDetailModule, appComponent);
    }
  }

  /**
   * Each get() calls appComponent.repositoryManager() again; a null result becomes
   * NullPointerException carrying the message below.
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
   * Same null check around appComponent.f(), repeated per call.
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
   * Not cached, so each get() fetches the Application anew.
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
   * Supplies the ImageLoader for the presenter factory.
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
   * Supplies the AppManager held in serviceProvider.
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
