/*
 * Wires VoteListFragment to a VoteListPresenter. The builder demands a VoteListModule and an
 * xe.a_2 instance. initialize chains providers that query xe.a_2 on each get with
 * DoubleCheck-cached model, contract, view and presenter providers, and inject sets the presenter
 * through the base fragment injector. A component keeps its cached objects for its lifetime, so
 * each new build yields a fresh presenter while repeated injects through one component share it.
 */
package app.di;

import android.app.Application;

import app.contract.VoteListContract;
import app.inject.ProvideOrderViewFactory;
import app.inject.VoteListModule;
import app.inject.VoteListProvideFactory;
import app.inject2.VoteListModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VoteListModel;
import com.renvenia.yiping.mvp.presenter.VoteListPresenter;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.VoteListFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoteListComponent implements VoteListFragmentInjector {
      private Provider<IRepositoryManager> sessionProvider;

      private Provider<ed.e_2> configProvider;

      private Provider<Application> applicationProvider;

      /**
       * Cached model from the session, config and application providers, assigned inline while the
       * contract provider is built.
       */
      private Provider<VoteListModel> voteListModel;

      /**
       * Cached model contract from VoteListProvideFactory, built from the module and the cached
       * model.
       */
      private Provider<VoteListContract.VoteListModel2> modelContractProvider;

      /**
       * Cached view contract taken from the module.
       */
      private Provider<VoteListContract.VoteListView> viewContractProvider;

      private Provider<RxErrorHandler> errorHandlerProvider;

      private Provider<ImageLoader> repositoryProvider;

      private Provider<AppManager> serviceProvider;

      /**
       * Cached presenter, constructed on the first get and reused afterwards.
       */
      private Provider<VoteListPresenter> presenterProvider;

  /**
   * Only build calls this, after checking both inputs.
   */
  private VoteListComponent(VoteListModule voteListModuleParam, xe.a_2 appComponentParam) {
    initialize(voteListModuleParam, appComponentParam);
  }

  public static VoteListComponentBuilder builder() {
    return new VoteListComponentBuilder();
  }

  private void initialize(final VoteListModule voteListModuleParam,
      final xe.a_2 appComponentParam) {
    // Order matters: the model line passes these provider objects as they stand, so assigning them
    // later would hand null to the model factory.
    this.sessionProvider = new UserSessionProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Storing the DoubleCheck model in voteListModel inside the same expression means the field
    // and the contract factory share one cached model.
    this.modelContractProvider = DoubleCheck.provider(VoteListProvideFactory.create(voteListModuleParam, this.voteListModel = DoubleCheck.provider(VoteListModelFactory.create(sessionProvider, configProvider, applicationProvider))));
    this.viewContractProvider = DoubleCheck.provider(ProvideOrderViewFactory.create(voteListModuleParam));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.repositoryProvider = new AppRepositoryProvider(appComponentParam);
    this.serviceProvider = new AppServiceProvider(appComponentParam);
    // The model and view contracts are passed as method references, which forward to their cached
    // providers and so still yield the single instances held there. The remaining four are passed
    // as provider objects.
    this.presenterProvider = DoubleCheck.provider(app.injection2.VoteListPresenterFactory.create(modelContractProvider::get, viewContractProvider::get, errorHandlerProvider, applicationProvider, repositoryProvider, serviceProvider));
  }

  /**
   * Sets the presenter only. Repeated calls on one component reuse the cached presenter.
   */
  private VoteListFragment injectMembers(VoteListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(VoteListFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Accumulates the module and the xe.a_2 instance; both must be supplied before build.
   */
  public static final class VoteListComponentBuilder {
    private VoteListModule voteListModule;

    private xe.a_2 appComponent;

    private VoteListComponentBuilder() {
    }

    public VoteListComponentBuilder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when the module or the xe.a_2 instance is missing.
     * Otherwise it returns a new component typed as VoteListFragmentInjector.
     */
    public VoteListFragmentInjector build() {
      Preconditions.checkBuilderRequirement(voteListModule, VoteListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new VoteListComponent(voteListModule, appComponent);
    }

    /**
     * Refuses null immediately and overwrites any module set earlier.
     */
    public VoteListComponentBuilder setVoteListModule(VoteListModule voteListModule) {
      this.voteListModule = Preconditions.checkNotNull(voteListModule);
      return this;
    }
  }

  /**
   * Returns appComponent.h() as the ImageLoader on every get, uncached, with null turned into a
   * NullPointerException.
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
   * Returns appComponent.d() as the Application, null-checked per call.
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
   * Returns appComponent.a() as the AppManager, null-checked per call.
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
   * Returns appComponent.f() as the ed.e_2 value, null-checked per call.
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
   * Returns appComponent.g() as the RxErrorHandler.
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
   * Returns appComponent.j() as the IRepositoryManager.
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
