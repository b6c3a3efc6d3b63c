/*
 * Builds the presenter for CommentListInfoFragment and injects it. The builder requires a
 * CommentListInfoViewModule and an AppComponent2. initialize chains providers in this order:
 * objects read from the app component, then the model, then the module's contract model and view,
 * and finally the presenter. The model, contract model, view and presenter are memoized with
 * DoubleCheck, so each is created once per component instance. inject passes that single presenter
 * to the fragment through CircleDynamicFragmentInjector.
 */
package app.di;

import android.app.Application;

import app.contract.CommentListInfoContract;
import app.inject.CircleQuestionAnswerViewFactory;
import app.inject.CommentListInfoPresenterFactory;
import app.inject.CommentListInfoViewModule;
import app.inject2.CommentListInfoModelFactory;
import com.renvenia.yiping.mvp.model.CommentListInfoModel;
import com.renvenia.yiping.mvp.presenter.CommentListInfoPresenter;
import vote.ui.CommentListInfoFragment;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import ve.CircleDynamicFragmentInjector;
import xe.AppComponent2;

public final class CommentListInfoComponent implements FragmentComponent6 {
  /**
   * Supplies the app component's RepositoryManager. dataManager, repository and service providers
   * below supply Gson, ImageLoader and AppManager respectively.
   */
  private Provider<RepositoryManager> cacheProvider;

  private Provider<Gson> dataManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommentListInfoModel> modelProvider;

  private Provider<CommentListInfoContract.CommentListInfoModel> modelFactory;

  private Provider<CommentListInfoContract.View> viewFactory;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> repositoryProvider;

  private Provider<AppManager> serviceProvider;

  private Provider<CommentListInfoPresenter> presenterProvider;

  /**
   * Only build() calls this, after both arguments have passed the builder's checks.
   */
  private CommentListInfoComponent(CommentListInfoViewModule commentListInfoModuleParam,
      AppComponent2 appComponentParam) {
    initialize(commentListInfoModuleParam, appComponentParam);
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Order matters. Each DoubleCheck wrapper receives the provider fields as they stand when it is
   * created, so a field read before its assignment would be captured as null.
   */
  private void initialize(final CommentListInfoViewModule commentListInfoModuleParam,
      final AppComponent2 appComponentParam) {
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.dataManagerProvider = new DataManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Unlike the method-reference style, the delegate objects themselves are passed here, with
    // cacheProvider as a raw Provider. When the model is first built, each delegate's get() and
    // its null check run.
    this.modelProvider = DoubleCheck.provider(CommentListInfoModelFactory.create((javax.inject.Provider) cacheProvider, dataManagerProvider, applicationProvider));
    // The module adapts the cached model to CommentListInfoContract's model type. This is cached
    // too, so the presenter and any later get() share one instance.
    this.modelFactory = DoubleCheck.provider(CommentListInfoPresenterFactory.create(commentListInfoModuleParam, modelProvider));
    // The view comes from the module alone and is built once.
    this.viewFactory = DoubleCheck.provider(CircleQuestionAnswerViewFactory.create(commentListInfoModuleParam));
    // These three read through to the app component on every get(); they are not cached here.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new CoreServiceProvider(appComponentParam);
    // Needs every earlier field to be set. Memoizing it means repeated inject calls on one
    // component reuse one presenter.
    this.presenterProvider = DoubleCheck.provider(app.injection2.CommentListInfoPresenterFactory.create(modelFactory, viewFactory, errorHandlerProvider, applicationProvider, repositoryProvider, serviceProvider));
  }

  private CommentListInfoFragment injectFragment(CommentListInfoFragment instance) {
    // On the first call, get() triggers creation of the whole chain: model, contract model, view,
    // then presenter. After that it returns the same presenter.
    CircleDynamicFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CommentListInfoFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs. Setters reject null immediately with NullPointerException,
   * and build() reports a missing one with IllegalStateException.
   */
  public static final class ComponentBuilder {
    private CommentListInfoViewModule commentListInfoModule;

    private AppComponent2 appComponent;

    private ComponentBuilder() {
    }

    public ComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent6 build() {
      Preconditions.checkBuilderRequirement(commentListInfoModule, CommentListInfoViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      // Each build() makes a separate component with its own cached model and presenter.
      return new CommentListInfoComponent(commentListInfoModule, appComponent);
    }

    public ComponentBuilder commentListInfoModule(CommentListInfoViewModule commentListInfoModule) {
      this.commentListInfoModule = Preconditions.checkNotNull(commentListInfoModule);
      return this;
    }
  }

  /**
   * Every nested provider here forwards get() to one app component accessor on each call. It
   * throws NullPointerException with the given message when that accessor returns null.
   */
  public static class CacheProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public CacheProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataManagerProvider implements Provider<Gson> {
    private final AppComponent2 appComponent;

    public DataManagerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Unlike the other component files, this reads the accessor named gson() and returns
      // com.google.gson.Gson.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public ErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RepositoryProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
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
