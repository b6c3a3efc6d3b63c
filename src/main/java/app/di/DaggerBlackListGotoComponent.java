/*
 * Wires the black-list screen's MVP objects and injects the presenter into a
 * BlackListGotoActivity. A caller sets a BlackListGotoModule and an AppComponent on the builder
 * and calls build(). The constructor runs initialize, which chains suppliers from the AppComponent
 * through a cached concrete model, then a cached contract model and view from the module, up to a
 * cached presenter. inject then fetches that presenter and stores it on the activity. Each of
 * those four objects is created once per component, so every activity injected through one
 * component receives the same presenter.
 */
package app.di;

import android.app.Application;

import app.contract.BlackListContract;
import app.inject.BlackListGotoModule;
import app.inject.BlackListGotoPresenterFactory;
import app.inject.ViewProvideFactory;
import app.inject2.BlackListGotoModelFactory;
import com.renvenia.yiping.mvp.model.BlackListGotoModel;
import com.renvenia.yiping.mvp.presenter.BlackListGotoPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.BlackListGotoActivity;
import ed.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import xe.AppComponent;

public final class DaggerBlackListGotoComponent implements BlackListGotoComponent {
  /**
   * Cached supplier of the concrete model, whose factory receives the IRepositoryManager, the Gson
   * value and the Application.
   */
  private Provider<BlackListGotoModel> blackListGotoModel;

  /**
   * Holds the contract model that the module builds from the concrete model; caching gives the
   * presenter a single instance.
   */
  private Provider<BlackListContract.BlackListModel> blackListGotoPresenterFactory;

  private Provider<BlackListContract.BlackListView> blackListGotoModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> serviceProvider;

  private Provider<BlackListGotoPresenter> blackListGotoPresenterProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> repositoryManagerProvider;

  /**
   * Private, so an instance comes only from the builder, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerBlackListGotoComponent(BlackListGotoModule blackListGotoModuleParam, AppComponent appComponentParam) {
    initialize(blackListGotoModuleParam, appComponentParam);
  }

  public static BlackListGotoComponentBuilder builder() {
    return new BlackListGotoComponentBuilder();
  }

  /**
   * Each ::get method reference evaluates its receiver when it is created, so a field must be
   * assigned before a later line references it. Putting the model line ahead of the three
   * AppComponent adapters would throw NullPointerException during construction.
   */
  private void initialize(final BlackListGotoModule blackListGotoModuleParam,
      final AppComponent appComponentParam) {
    // These three adapters are not cached, so each get() asks the AppComponent again.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck runs the factory on the first get() only and returns that same model afterwards,
    // also across threads.
    this.blackListGotoModel = DoubleCheck.provider(BlackListGotoModelFactory.create(appManagerProvider::get, repositoryManagerProvider::get, applicationProvider::get));
    this.blackListGotoPresenterFactory = DoubleCheck.provider(BlackListGotoPresenterFactory.create(blackListGotoModuleParam, blackListGotoModel::get));
    this.blackListGotoModuleProvider = DoubleCheck.provider(ViewProvideFactory.create(blackListGotoModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    // Fully qualified because the imported class of the same simple name builds the contract
    // model; this one combines six suppliers into the presenter.
    this.blackListGotoPresenterProvider = DoubleCheck.provider(app.injection2.BlackListGotoPresenterFactory.create(blackListGotoPresenterFactory::get, blackListGotoModuleProvider::get, errorHandlerProvider::get, applicationProvider::get, imageLoaderProvider::get, serviceProvider::get));
  }

  /**
   * The first call here triggers the whole chain, model first; later calls on this component reuse
   * the cached presenter.
   */
  private BlackListGotoActivity injectActivity(BlackListGotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, blackListGotoPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BlackListGotoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter throws NullPointerException at once on null. build() throws IllegalStateException
   * naming the missing class if either setter was never called, and a second call to a setter
   * replaces the earlier value.
   */
  public static final class BlackListGotoComponentBuilder {
    private BlackListGotoModule blackListGotoModule;

    private AppComponent appComponent;

    private BlackListGotoComponentBuilder() {
    }

    public BlackListGotoComponentBuilder blackListGotoModule(BlackListGotoModule blackListGotoModule) {
      this.blackListGotoModule = Preconditions.checkNotNull(blackListGotoModule);
      return this;
    }

    public BlackListGotoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlackListGotoComponent build() {
      Preconditions.checkBuilderRequirement(blackListGotoModule, BlackListGotoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlackListGotoComponent(blackListGotoModule, appComponent);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider; a null result fails here with
   * NullPointerException carrying the message below rather than reaching the model.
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
   * Wraps appComponent.f() in the same null check on every call.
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
   * Supplies the RxErrorHandler passed to the presenter factory.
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
   * Supplies the AppManager that initialize stores in serviceProvider for the presenter factory.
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
