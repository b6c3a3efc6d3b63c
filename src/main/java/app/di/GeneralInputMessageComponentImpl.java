/*
 * Wires a GeneralInputMessagePresenter for a GeneralInputMessageActivity from a
 * GeneralInputMessageModule and the appComponent argument. The constructor builds unmemoized
 * lambdas for app services, then memoized providers for the concrete model, the module's
 * SharedModel and SharedView, and the presenter. These are stored in four fields. The SharedModel
 * step calls the module's provideModel directly inside a lambda instead of going through a factory
 * class. inject gives the presenter provider to the activity's member injector. Every DoubleCheck
 * provider creates its object once per component, on the first get().
 */
package app.di;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GeneralInputMessageModel;
import com.renvenia.yiping.mvp.presenter.GeneralInputMessagePresenter;
import com.renvenia.yiping.mvp.ui.activity.GeneralInputMessageActivity;

import app.contract.SharedContract;
import app.inject.GeneralInputMessageModule;
import app.inject.ProvideNoticeViewFactory;
import app.inject2.GeneralInputMessageModelFactory;
import app.injection2.GeneralInputMessagePresenterFactory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import injection.GeneralInputMessageActivityMembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The general text input's component, as Dagger would generate it for GeneralInputMessageComponent. */
public final class GeneralInputMessageComponentImpl implements GeneralInputMessageComponent {
  /**
   * The constructor assigns these four fields once, and nothing shown changes them afterwards.
   */
  private Provider<GeneralInputMessageModel> generalInputMessageModelProvider;

  /**
   * The lambda behind this field reads generalInputMessageModelProvider when it is first called.
   * By then the constructor has already set that field.
   */
  private Provider<SharedContract.SharedModel> provideModelProvider;

  private Provider<SharedContract.SharedView> provideViewProvider;

  private Provider<GeneralInputMessagePresenter> presenterProvider;

  private GeneralInputMessageComponentImpl(GeneralInputMessageModule moduleParam, xe.a_2 appComponentParam) {
    // These lambdas are not memoized; each get() calls appComponentParam again, and a null result
    // throws a NullPointerException with this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.j(), "Cannot return null from a non-@Nullable component method");
    Provider<com.google.gson.Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponentParam.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponentParam.d(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponentParam.g(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponentParam.h(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponentParam.a(), "Cannot return null from a non-@Nullable component method");
    // The concrete model is built from the repository manager, Gson and application providers,
    // then cached for this component.
    this.generalInputMessageModelProvider = DoubleCheck.provider(GeneralInputMessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A null from provideModel throws a NullPointerException carrying the @Provides message.
    // Because this is wrapped in DoubleCheck, provideModel runs only once per component.
    this.provideModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(moduleParam.provideModel(generalInputMessageModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    // The view comes from the module and is memoized.
    this.provideViewProvider = DoubleCheck.provider(ProvideNoticeViewFactory.create(moduleParam));
    // provideModelProvider::get, provideViewProvider::get and applicationProvider::get create new
    // Provider objects that delegate on every call; the caching still lives in the DoubleCheck
    // instances underneath. The arguments follow the presenter's order: model, view, error
    // handler, application, image loader, app manager.
    this.presenterProvider = DoubleCheck.provider(GeneralInputMessagePresenterFactory.create(provideModelProvider::get, provideViewProvider::get, errorHandlerProvider, applicationProvider::get, imageLoaderProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GeneralInputMessageActivity activity) {
    // The provider is passed rather than an instance, so the presenter is created only when the
    // injector asks for it.
    GeneralInputMessageActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  /**
   * Both inputs must be set before build(); each setter throws a NullPointerException on null.
   */
  public static final class Builder {
    private GeneralInputMessageModule generalInputMessageModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    public Builder generalInputMessageModule(GeneralInputMessageModule generalInputMessageModule) {
      this.generalInputMessageModule = Preconditions.checkNotNull(generalInputMessageModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException for a missing module or app component. Each call returns a
     * new component with its own cached model, view and presenter.
     */
    public GeneralInputMessageComponent build() {
      Preconditions.checkBuilderRequirement(generalInputMessageModule, GeneralInputMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new GeneralInputMessageComponentImpl(generalInputMessageModule, appComponent);
    }
  }
}
