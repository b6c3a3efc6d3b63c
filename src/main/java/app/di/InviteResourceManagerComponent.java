/*
 * Wires an InviteResourceManagerPresenter for an InviteResourceManagerActivity from an
 * InviteResourceModule and the appComponent argument. The constructor only calls initialize.
 * initialize chains app service lambdas into a memoized InviteResourceManagerModel, the module's
 * InviteModel and InviteView, and the presenter. It keeps only the presenter provider, which
 * inject later hands to the activity's member injector. Objects are built on the first get() and
 * reused for as long as the component lives.
 */
package app.di;

import android.app.Application;

import app.circle.inject.InviteResourceManagerActivityMembersInjector;
import app.contract.InviteContract;
import app.inject.InviteResourceModule;
import app.inject.InviteResourcePresenterFactory;
import app.inject.ProvideViewFactory2;
import app.inject2.InviteResourceManagerModelFactory;
import app.injection2.InviteResourceManagerPresenter_Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.InviteResourceManagerModel;
import com.renvenia.yiping.mvp.presenter.InviteResourceManagerPresenter;
import com.renvenia.yiping.mvp.ui.activity.circle.InviteResourceManagerActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The resource-manager invitation screen's component: the model and view from InviteResourceModule,
 * the presenter from its factory with the app's shared services.
 */
public final class InviteResourceManagerComponent {
  /**
   * Not final, because it is assigned in initialize rather than in the constructor. It stays null
   * until initialize returns.
   */
  private Provider<InviteResourceManagerPresenter> presenterProvider;

  private InviteResourceManagerComponent(InviteResourceModule module, xe.a_2 appComponent) {
    // All wiring happens in initialize, which must run before inject can work.
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final InviteResourceModule module, final xe.a_2 appComponent) {
    // Unmemoized lambdas: each get() calls appComponent again and throws a NullPointerException
    // with this message if the result is null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<ed.e_2> gsonProvider = () -> Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // applicationProvider::get wraps the lambda in a new Provider that delegates on every call.
    // The model built from it is cached by DoubleCheck, one per component.
    Provider<InviteResourceManagerModel> modelProvider = DoubleCheck.provider(InviteResourceManagerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider::get));
    // modelProvider::get delegates to the cached model. The module adapts it to the contract's
    // InviteModel, and that result is memoized too.
    Provider<InviteContract.InviteModel> modelBinding = DoubleCheck.provider(InviteResourcePresenterFactory.create(module, modelProvider::get));
    Provider<InviteContract.InviteView> viewProvider = DoubleCheck.provider(ProvideViewFactory2.create(module));
    // The presenter takes the model, view, error handler, application, image loader and app
    // manager, in that order. It is memoized, so every injection through this component shares one
    // presenter.
    this.presenterProvider = DoubleCheck.provider(InviteResourceManagerPresenter_Factory.create(modelBinding, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  public void inject(InviteResourceManagerActivity activity) {
    // Passes the provider itself; the presenter is created when the injector asks for it.
    InviteResourceManagerActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  /**
   * Setters reject null right away and can overwrite earlier values.
   */
  public static final class Builder {
    private InviteResourceModule inviteResourceModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    public Builder inviteResourceModule(InviteResourceModule inviteResourceModule) {
      this.inviteResourceModule = Preconditions.checkNotNull(inviteResourceModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class; otherwise returns a new,
     * independent component.
     */
    public InviteResourceManagerComponent build() {
      Preconditions.checkBuilderRequirement(inviteResourceModule, InviteResourceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new InviteResourceManagerComponent(inviteResourceModule, appComponent);
    }
  }
}
