/*
 * Wires up the dependencies of RefreshMemberListActivity. The builder collects a
 * CircleMemberListModule and an xe.a_2 instance, the private constructor runs initialize once to
 * chain providers together, and inject pulls a presenter and an adapter out of that chain into the
 * activity. Values taken from xe.a_2 go through nested providers that ask it afresh on each get
 * and null-check the result. The model, contract, view, page request, adapter and presenter
 * bindings are wrapped in DoubleCheck, so each is created at most once per component and then
 * reused.
 */
package app.di;

import android.app.Application;

import app.circle.inject.RefreshMemberListActivityMembersInjector;
import app.contract.CircleMemberListContract;
import app.inject.CircleMemberListAdapterFactory;
import app.inject.CircleMemberListModule;
import app.inject.CircleMemberListPresenterFactory;
import app.inject.MemberPageReqFactory;
import app.inject.ViewProviderFactory;
import app.inject2.CircleMemberListModelFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMemberListModel;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.presenter.CircleMemberListPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.RefreshMemberListActivity;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 成员列表
 */

public final class CircleMemberListComponent implements RefreshMemberListComponent {
      /**
       * Supplies the IRepositoryManager returned by xe.a_2. It is not cached, so every get asks
       * xe.a_2 again.
       */
      private Provider<IRepositoryManager> sessionProvider;

      /**
       * Cached model built from the session, config and application providers. It is assigned
       * inline while modelContractProvider is being built, so it is non-null only after initialize
       * has run.
       */
      private Provider<CircleMemberListModel> circleMemberListModel;

      private Provider<Application> applicationProvider;

      private Provider<ed.e_2> configProvider;

      private Provider<CircleMemberListContract.CircleMemberListModel2> modelContractProvider;

      private Provider<CircleMemberListContract.CircleMemberListView> viewContractProvider;

      private Provider<RxErrorHandler> errorHandlerProvider;

      /**
       * Holds the ImageLoader taken from xe.a_2, uncached, and is handed to the presenter factory.
       */
      private Provider<ImageLoader> repositoryProvider;

      /**
       * Holds the AppManager taken from xe.a_2, uncached.
       */
      private Provider<AppManager> serviceProvider;

      private Provider<MemberPageReq> memberPageReqProvider;

      /**
       * Cached, so the adapter the activity receives and any adapter the presenter draws from this
       * provider are the same instance.
       */
      private Provider<CircleMemberListAdapter> adapterProvider;

      /**
       * Cached: the first get builds the presenter. Later gets return that one object, including
       * an inject on another activity through this same component.
       */
      private Provider<CircleMemberListPresenter> presenterProvider;

  /**
   * Reached only from build, after both arguments have been checked non-null.
   */
  private CircleMemberListComponent(CircleMemberListModule circleMemberListModuleParam, xe.a_2 appComponentParam) {
    initialize(circleMemberListModuleParam, appComponentParam);
  }

  public static CircleMemberListComponentBuilder builder() {
    return new CircleMemberListComponentBuilder();
  }

  /**
   * Assignment order matters. Each factory create call is handed the provider objects held at that
   * moment, so a provider read before it is assigned would be passed on as null.
   */
  private void initialize(final CircleMemberListModule circleMemberListModuleParam,
      final xe.a_2 appComponentParam) {
    this.sessionProvider = new UserSessionProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is wrapped in DoubleCheck and stored in circleMemberListModel within the same
    // expression. The contract provider and that field therefore share one cached model, and the
    // contract is cached as well.
    this.modelContractProvider = DoubleCheck.provider(CircleMemberListPresenterFactory.create(circleMemberListModuleParam, this.circleMemberListModel = DoubleCheck.provider(CircleMemberListModelFactory.create(sessionProvider, configProvider, applicationProvider))));
    this.viewContractProvider = DoubleCheck.provider(ViewProviderFactory.create(circleMemberListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new AppRepositoryProvider(appComponentParam);
    this.serviceProvider = new AppServiceProvider(appComponentParam);
    // The page request and the adapter come from the module alone and need nothing from xe.a_2.
    this.memberPageReqProvider = DoubleCheck.provider(MemberPageReqFactory.create(circleMemberListModuleParam));
    this.adapterProvider = DoubleCheck.provider(CircleMemberListAdapterFactory.create(circleMemberListModuleParam));
    // Built last because it takes eight of the providers assigned above. DoubleCheck defers the
    // presenter's construction until the first get.
    this.presenterProvider = DoubleCheck.provider(app.injection2.CircleMemberListPresenterFactory.create(modelContractProvider, viewContractProvider, errorHandlerProvider, applicationProvider, repositoryProvider, serviceProvider, memberPageReqProvider, adapterProvider));
  }

  /**
   * Sets the presenter through the base activity injector, then the adapter. Both come from cached
   * providers, so the first inject is where they are actually constructed.
   */
  private RefreshMemberListActivity injectMembers(RefreshMemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    RefreshMemberListActivityMembersInjector.injectMemberListAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(RefreshMemberListActivity activity) {
    injectMembers(activity);
  }

  /**
   * Collects the two inputs. The setters may be called in any order, and a repeated call replaces
   * the earlier value.
   */
  public static final class CircleMemberListComponentBuilder {
    private CircleMemberListModule circleMemberListModule;

    private xe.a_2 appComponent;

    private CircleMemberListComponentBuilder() {
    }

    /**
     * Rejects null at once with a NullPointerException instead of deferring the failure to build.
     */
    public CircleMemberListComponentBuilder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both values must have been set. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming the class, and no component is created.
     */
    public RefreshMemberListComponent build() {
      Preconditions.checkBuilderRequirement(circleMemberListModule, CircleMemberListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new CircleMemberListComponent(circleMemberListModule, appComponent);
    }

    public CircleMemberListComponentBuilder setCircleMemberListModule(
        CircleMemberListModule circleMemberListModule) {
      this.circleMemberListModule = Preconditions.checkNotNull(circleMemberListModule);
      return this;
    }
  }

  /**
   * Calls appComponent.d() on every get with no caching. A null result raises NullPointerException
   * carrying the message, so consumers never see null.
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
   * Same forwarding pattern, returning the ImageLoader from appComponent.h().
   */
  public static class AppRepositoryProvider implements Provider<ImageLoader> {
    private final xe.a_2 appComponent;

    public AppRepositoryProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.a() for the AppManager, null-checked on each call.
   */
  public static class AppServiceProvider implements Provider<AppManager> {
    private final xe.a_2 appComponent;

    public AppServiceProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.f() for the ed.e_2 value, null-checked on each call.
   */
  public static class ConfigProvider implements Provider<ed.e_2> {
    private final xe.a_2 appComponent;

    public ConfigProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ed.e_2 get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.g() for the RxErrorHandler.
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
   * Forwards to appComponent.j() for the IRepositoryManager.
   */
  public static class UserSessionProvider implements Provider<IRepositoryManager> {
    private final xe.a_2 appComponent;

    public UserSessionProvider(xe.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
