/*
 * Wires the presenter for the CircleMemberEditDialog member editor. The Builder takes a
 * CircleMemberEditModule and an app component, and build() will not proceed unless both are set.
 * The constructor builds a chain of providers. App-wide objects are read from the app component on
 * each request, while the model, contract model, view and presenter are memoized per component.
 * inject() resolves the presenter at once and stores it through the base dialog fragment's members
 * injector.
 */
package app.di;

import android.app.Application;

import app.circle.dialog.CircleMemberEditDialog;
import app.contract.MemberInfoContract;
import app.inject.CircleMemberEditModule;
import app.inject.ProvideChannelViewFactory;
import app.inject.ProvideEditPresenterFactory;
import app.inject2.CircleMemberEditBottomDialogModelFactory;
import app.injection2.CircleMemberEditBottomDialogPresenter_Factory;
import app.ui.dialog.BaseArmDialogFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel;
import com.renvenia.yiping.mvp.presenter.CircleMemberEditBottomDialogPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The member card editor's component (ListFragmentInjector), written as Dagger generates it. */
public final class CircleMemberEditBottomDialogComponent implements ListFragmentInjector {
  private Provider<CircleMemberEditBottomDialogPresenter> presenterProvider;

  private CircleMemberEditBottomDialogComponent(CircleMemberEditModule module, xe.a_2 appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every app-wide provider here repeats its call to the app component on each get(). A null
   * result throws a NullPointerException carrying the message shown.
   */
  private void initialize(final CircleMemberEditModule module, final xe.a_2 appComponent) {
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model factory is given the repository, Gson and Application providers. DoubleCheck
    // ensures it runs at most once for this component.
    Provider<CircleMemberEditBottomDialogModel> modelProvider = DoubleCheck.provider(CircleMemberEditBottomDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the concrete model as the MemberInfoModel contract type that the
    // presenter depends on.
    Provider<MemberInfoContract.MemberInfoModel> modelBinding = DoubleCheck.provider(ProvideEditPresenterFactory.create(module, modelProvider));
    // The view binding comes from the module and is memoized, so every request within this
    // component gets the same view.
    Provider<MemberInfoContract.MemberInfoView> viewProvider = DoubleCheck.provider(ProvideChannelViewFactory.create(module));
    // The presenter is handed providers, not values, so it and its dependencies are created only
    // when presenterProvider.get() is first called.
    this.presenterProvider = DoubleCheck.provider(CircleMemberEditBottomDialogPresenter_Factory.create(modelBinding, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CircleMemberEditDialog fragment) {
    // The presenter is fetched here, so the first inject() call creates it. Later inject() calls
    // on this component reuse that same presenter.
    BaseArmDialogFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private CircleMemberEditModule circleMemberEditModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with a NullPointerException.
     */
    public Builder circleMemberEditModule(CircleMemberEditModule circleMemberEditModule) {
      this.circleMemberEditModule = Preconditions.checkNotNull(circleMemberEditModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set. Otherwise it
     * returns the component typed as ListFragmentInjector.
     */
    public ListFragmentInjector build() {
      Preconditions.checkBuilderRequirement(circleMemberEditModule, CircleMemberEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new CircleMemberEditBottomDialogComponent(circleMemberEditModule, appComponent);
    }
  }
}
