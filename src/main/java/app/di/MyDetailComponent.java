/*
 * Creates the MyDetailPresenter for MyDetailActivity. Builder.build needs a MyDetailModule and an
 * xe.a_2. The constructor calls initialize, which chains providers from xe.a_2 into a
 * MyDetailModel, then the module's MyDetailContract model and view, then the presenter.
 * DoubleCheck caches those four per component, and inject hands the cached presenter to each
 * activity it is given.
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MyDetailModel;
import com.renvenia.yiping.mvp.presenter.MyDetailPresenter;
import com.renvenia.yiping.mvp.ui.activity.my.MyDetailActivity;

import app.contract.MyDetailContract;
import app.inject.MyDetailModule;
import app.inject.MyDetailViewFactory;
import app.inject2.MyDetailModel_Factory;
import app.injection2.MyDetailPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDetailComponent implements MyDetailActivityComponent {
  private Provider<IRepositoryManager> repositoryProvider;

  private Provider<ed.e_2> serviceProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyDetailModel> modelProvider;

  /**
   * Supplies the MyDetailContract.Model that the module builds from the cached MyDetailModel.
   */
  private Provider<MyDetailContract.Model> viewProvider;

  /**
   * Supplies the MyDetailContract.MyDetailView from the module alone.
   */
  private Provider<MyDetailContract.MyDetailView> circleModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<MyDetailPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be set before the line that reads it. A null field would reach the
   * factories or, in the method references below, throw at once.
   */
  private void initialize(final MyDetailModule myDetailModuleParam,
      final xe.a_2 appComponentParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // repositoryProvider::get and the others are bound method references. Each field is read now,
    // so a null one throws NullPointerException here, and each reference becomes a new delegate
    // that calls get on that provider.
    this.modelProvider = DoubleCheck.provider(MyDetailModel_Factory.create(repositoryProvider::get, serviceProvider::get, applicationProvider::get));
    // Also a bound reference, so the contract model reaches the cached model instance rather than
    // building its own.
    this.viewProvider = DoubleCheck.provider(app.inject.MyDetailPresenterFactory.create(myDetailModuleParam, modelProvider::get));
    this.circleModuleProvider = DoubleCheck.provider(MyDetailViewFactory.create(myDetailModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentGetterProvider(appComponentParam);
    // cacheProvider and imageLoaderProvider, carrying ImageLoader and AppManager, are cast to raw
    // Provider. As a result, the compiler only warns and does not check their element types
    // against the factory parameters.
    this.presenterProvider = DoubleCheck.provider(MyDetailPresenterFactory.create(viewProvider, circleModuleProvider, errorHandlerProvider, applicationProvider, (Provider) cacheProvider, (Provider) imageLoaderProvider));
  }

  /**
   * The presenter and its model are created on the first call here. Later calls on this component
   * give activities that same presenter.
   */
  private MyDetailActivity injectActivity(MyDetailActivity instance) {
    // hands the presenter to the activity
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyDetailActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only Builder.build calls this.
   */
  private MyDetailComponent(MyDetailModule myDetailModuleParam, xe.a_2 appComponentParam) {
    initialize(myDetailModuleParam, appComponentParam);
  }

  public static final class Builder {
    private MyDetailModule myDetailModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here; a second call replaces the first value.
     */
    public Builder myDetailModule(MyDetailModule myDetailModule) {
      this.myDetailModule = Preconditions.checkNotNull(myDetailModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either setter was skipped, before any provider is wired.
     */
    public MyDetailActivityComponent build() {
      Preconditions.checkBuilderRequirement(myDetailModule, MyDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new MyDetailComponent(myDetailModule, appComponent);
    }
  }

  /**
   * Calls appComponent.a() on every get without keeping the result; a null result throws
   * NullPointerException with the given message.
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
   * Same pattern via h(), for the ImageLoader.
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
   * Same pattern via d(); used by both the model and the presenter.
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

  /**
   * Same pattern via f(); used only by the model.
   */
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

  /**
   * Same pattern via j(); used only by the model.
   */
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
