/*
 * Builds the object graph for CircleCreateActivity by hand, in the shape of a Dagger-generated
 * component. A builder collects a CircleCreateModule and an AppComponent2, and the constructor
 * wires every provider once in initialize. inject then pushes a presenter, a CircleInfoSaveReq and
 * a TopicAdapter3 into the activity. App-wide objects come through small adapter providers that
 * ask AppComponent2 on every call, while objects built from the module are wrapped in DoubleCheck
 * so each is made once per component. The presenter draws on the model, view, error handler,
 * application, image loader and AppManager providers, so it can only be wired after all of those
 * fields are set.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleCreateModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;
import com.renvenia.yiping.mvp.presenter.CircleCreatePresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity;

import adapter.TopicAdapter3;
import app.circle.inject.CircleCreateActivityMembersInjector;
import app.contract.CircleCreateContract;
import app.inject.CircleCreateModule;
import app.inject.CircleCreatePresenterFactory;
import app.inject.CircleCreateViewFactory;
import app.inject.CircleInfoSaveReqFactory;
import app.inject.PageRequestFactory;
import app.inject2.CircleCreateModelFactory;
import json.Gson;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import base.PresenterInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import component.AppComponent2;
import dagger.internal.DoubleCheck;

/**
 * All twelve provider fields are assigned in initialize and are read only through get().
 */
public final class CircleCreateComponent implements CircleCreateComponent2 {
  private Provider<RepositoryManager> repositoryProvider;

  private Provider<CircleCreateModel> modelProvider;

  private Provider<AppManager> configProvider;

  private Provider<CircleCreatePresenter> presenterProvider;

  private Provider<CircleInfoSaveReq> saveRequestProvider;

  private Provider<TopicAdapter3> sharedProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> dataProvider;

  private Provider<CircleCreateContract.Model> modelFactoryProvider;

  private Provider<CircleCreateContract.View2> viewProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Private so that instances come only from the builder, which has already checked both
   * arguments.
   */
  private CircleCreateComponent(CircleCreateModule circleCreateModuleParam,AppComponent2 appComponentParam) {
     initialize(circleCreateModuleParam,appComponentParam);
  }

  public static CircleCreateComponentBuilder builder() {
    return new CircleCreateComponentBuilder();
  }

  /**
   * Both setters must be called before build(). Calling one twice keeps the last value.
   */
  public static final class CircleCreateComponentBuilder {
    private CircleCreateModule circleCreateModule;

    private AppComponent2 appComponent;

    private CircleCreateComponentBuilder() {
    }

    public CircleCreateComponentBuilder circleCreateModule(CircleCreateModule circleCreateModule) {
      // checkNotNull throws NullPointerException here, so a null module fails at the setter rather
      // than later in build().
      this.circleCreateModule = checkNotNull(circleCreateModule);
      return this;
    }

    public CircleCreateComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the CircleCreateComponent2 interface type. checkBuilderRequirement throws
     * IllegalStateException for any setter that was never called.
     */
    public CircleCreateComponent2 build() {
      checkBuilderRequirement(circleCreateModule, CircleCreateModule.class);
      checkBuilderRequirement(appComponent, AppComponent2.class);
      return new CircleCreateComponent(circleCreateModule,appComponent);
    }
  }

  /**
   * Assignment order matters. Method references such as repositoryProvider::get read their
   * receiver field when they are created, so any field used that way must already hold a provider,
   * or a NullPointerException is thrown on that line.
   */
  private void initialize(final CircleCreateModule circleCreateModuleParam,final AppComponent2 appComponentParam) {
    this.repositoryProvider = new RepositoryProvider(appComponentParam);
    this.dataProvider = new DataProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The Gson argument is a lambda that calls gson() on the object from dataProvider each time
    // the factory asks, instead of passing the provider itself.
    this.modelProvider = DoubleCheck.provider(CircleCreateModelFactory.create(repositoryProvider::get, () -> dataProvider.get().gson(), applicationProvider));
    // Feeds the cached model through the module to produce the Contract.Model binding. Because
    // both are DoubleCheck providers, the presenter and any other consumer share one model per
    // component.
    this.modelFactoryProvider = DoubleCheck.provider(CircleCreatePresenterFactory.create(circleCreateModuleParam,modelProvider));
    this.viewProvider = DoubleCheck.provider(CircleCreateViewFactory.create(circleCreateModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.configProvider = new AppConfigProvider(appComponentParam);
    // Fully qualified because app.inject.CircleCreatePresenterFactory already holds that simple
    // name in the imports. Every provider passed here was assigned on an earlier line.
    this.presenterProvider = DoubleCheck.provider(app.injection2.CircleCreatePresenterFactory.create(modelFactoryProvider::get, viewProvider::get, errorHandlerProvider::get, applicationProvider::get, cacheProvider, configProvider));
    this.saveRequestProvider = DoubleCheck.provider(CircleInfoSaveReqFactory.create(circleCreateModuleParam));
    // PageRequestFactory, fed only by the module, supplies the TopicAdapter3 stored in
    // sharedProvider.
    this.sharedProvider = DoubleCheck.provider(PageRequestFactory.create(circleCreateModuleParam));
  }

  @Override
  public void inject(CircleCreateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Injects the presenter first, then the save request and the topic adapter. Each comes from a
   * DoubleCheck provider, so a second activity injected by the same component gets the same three
   * objects.
   */
  private CircleCreateActivity injectActivity(CircleCreateActivity instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    CircleCreateActivityMembersInjector.injectCircleInfoSaveReq(instance, saveRequestProvider.get());
    CircleCreateActivityMembersInjector.injectCircleTopicAdapter(instance, sharedProvider.get());
    return instance;
  }

  /**
   * Not cached: each get() calls AppComponent2 again, and checkNotNull turns a null result into a
   * NullPointerException with the message below. The other adapter classes follow the same pattern
   * for their own getter.
   */
  public static class RepositoryProvider implements Provider<RepositoryManager> {
    private final AppComponent2 appComponent;

    public RepositoryProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      return checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DataProvider implements Provider<Gson> {
    private final AppComponent2 appComponent;

    public DataProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    private final AppComponent2 appComponent;

    public ApplicationProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent2 appComponent;

    public RxErrorHandlerProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent2 appComponent;

    public CacheProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return checkNotNull(appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getAppManager(); the field that holds it is named configProvider.
   */
  public static class AppConfigProvider implements Provider<AppManager> {
    private final AppComponent2 appComponent;

    public AppConfigProvider(AppComponent2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.getAppManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
