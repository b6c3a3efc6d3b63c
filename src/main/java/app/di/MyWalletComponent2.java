/*
 * Gives a MyWalletActivity its presenter. builder() takes a MyWalletModule and an AppComponent,
 * build() checks both, and initialize wires the providers once per instance. AppComponent-backed
 * providers fetch fresh on each get(). The model, the module's model and view bindings and the
 * presenter sit in DoubleCheck, so each is built once per component. inject() asks for the
 * presenter, which pulls the rest of the chain on first use, and assigns it to the activity.
 */
package app.di;

import android.app.Application;

import app.contract.WalletContract;
import app.inject.MyWalletModule;
import app.inject.ProvideWalletPresenterFactory;
import app.inject.WalletPresenterFactory;
import app.inject2.MyWalletModelFactory;
import app.injection2.MyWalletPresenterFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.renvenia.yiping.mvp.model.MyWalletModel;
import com.renvenia.yiping.mvp.presenter.MyWalletPresenter;
import com.renvenia.yiping.mvp.ui.activity.wallet.MyWalletActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come from builder(), as the constructor is private; cached objects live as long as the
 * component instance.
 */
public final class MyWalletComponent2 implements MyWalletComponentInterface {
  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppComponent's AppManager on each get().
   */
  private Provider<AppManager> cacheProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Typed as IRepositoryManager; the model factory receives it through a lambda that casts each
   * result to RepositoryManager.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Supplies the AppComponent's Gson, the model factory's second input.
   */
  private Provider<Gson> repositoryManagerProvider;

  private Provider<MyWalletModel> modelProvider;

  /**
   * The WalletContract.Model built by the module from the cached MyWalletModel; contractProvider
   * holds the module's View2.
   */
  private Provider<WalletContract.Model> viewProvider;

  private Provider<WalletContract.View2> contractProvider;

  private Provider<MyWalletPresenter> presenterProvider;

  /**
   * Wiring runs once here, so every field is set before inject() reads presenterProvider.
   */
  private MyWalletComponent2(MyWalletModule myWalletModuleParam, AppComponent appComponentParam) {

    initialize(myWalletModuleParam, appComponentParam);
  }

  public static MyWalletComponentBuilder builder() {
    return new MyWalletComponentBuilder();
  }

  private void initialize(final MyWalletModule myWalletModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new MyWalletAppManagerProvider(appComponentParam);

    this.repositoryManagerProvider = new MyWalletRepositoryManagerProvider(appComponentParam);

    this.applicationProvider = new MyWalletApplicationProvider(appComponentParam);

    // The lambda reads appManagerProvider on every call and casts the result, throwing
    // ClassCastException if the repository manager is not a RepositoryManager; DoubleCheck then
    // keeps the first MyWalletModel.
    this.modelProvider = DoubleCheck.provider(
        MyWalletModelFactory.create(() -> (RepositoryManager) appManagerProvider.get(), repositoryManagerProvider,
            applicationProvider));

    // Built by the module from the cached model, so the binding and the presenter share that one
    // MyWalletModel.
    this.viewProvider = DoubleCheck.provider(
        ProvideWalletPresenterFactory.create(myWalletModuleParam, modelProvider));

    // Needs only the module, so it takes no provider input.
    this.contractProvider = DoubleCheck.provider(
        WalletPresenterFactory.create(myWalletModuleParam));

    // Not cached: each get() asks AppComponent again.
    this.rxErrorHandlerProvider = new MyWalletRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new MyWalletImageLoaderProvider(appComponentParam);

    this.cacheProvider = new MyWalletCacheProvider(appComponentParam);

    // A method reference such as viewProvider::get captures the field's object when this line
    // runs, so those four fields must already be assigned, or NullPointerException is thrown here;
    // the references still go through the DoubleCheck caches.
    this.presenterProvider = DoubleCheck.provider(
        MyWalletPresenterFactory.create(viewProvider::get, contractProvider::get, rxErrorHandlerProvider::get,
            applicationProvider::get, imageLoaderProvider, cacheProvider));
  }

  /**
   * The first presenterProvider.get() builds the presenter; later injections through this
   * component get the same one.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    BaseActivity_MembersInjector
        .injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity)
        ;
  }

  /**
   * Setters reject null with NullPointerException; both are required before build().
   */
  public static final class MyWalletComponentBuilder {
    private MyWalletModule myWalletModule;

    private AppComponent appComponent;

    private MyWalletComponentBuilder() {
    }

    /**
     * Throws IllegalStateException naming the class whose setter was never called.
     */
    public MyWalletComponentInterface build() {
      Preconditions.checkBuilderRequirement(myWalletModule, MyWalletModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyWalletComponent2(myWalletModule, appComponent);
    }

    public MyWalletComponentBuilder myWalletModule(MyWalletModule myWalletModule) {
      this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
      return this;
    }

    public MyWalletComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls one accessor per get(), turning null
   * into NullPointerException with the message shown.
   */
  public static class MyWalletCacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    public MyWalletCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyWalletImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    public MyWalletImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyWalletRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    public MyWalletRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyWalletApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public MyWalletApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyWalletRepositoryManagerProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    public MyWalletRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class MyWalletAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public MyWalletAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Returns AppComponent.repositoryManager() unchanged; the RepositoryManager cast happens in
      // the lambda in initialize.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
