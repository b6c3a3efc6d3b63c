/*
 * Builds the graph that gives ChoiceCirclePriceDialog its presenter. The Builder takes a
 * ChoiceCirclePriceModule and an app component, and build() checks both. The constructor wires the
 * providers. App-wide objects come from the app component on every request, while the model,
 * contract model, view, price list, period adapter and presenter are memoized per component.
 * inject() resolves the presenter and stores it through the base dialog fragment injector. build()
 * returns this concrete class, which also implements ChannelFragmentComponent.
 */
package app.di;

import android.app.Application;

import adapter.PeriodAdapter;
import app.circle.dialog.ChoiceCirclePriceDialog;
import app.contract.ChoiceCirclePriceContract;
import app.inject.ChoiceCirclePriceModelFactory;
import app.inject.ChoiceCirclePriceModule;
import app.inject.ChoiceCirclePriceViewFactory;
import app.inject.CirclePriceListFactory;
import app.inject.ProvidePeriodAdapterFactory;
import app.inject2.ChoiceCirclePriceDialogModelFactory;
import app.injection2.ChoiceCirclePriceDialogPresenterFactory;
import app.ui.dialog.BaseArmDialogFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.presenter.ChoiceCirclePriceDialogPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** The circle price dialog's component (ChannelFragmentComponent), written as Dagger generates it. */
public final class DaggerChoiceCirclePriceComponent implements ChannelFragmentComponent {
  /**
   * Assigned only in initialize(). It is memoized, so every dialog injected by this component
   * receives the same presenter.
   */
  private Provider<ChoiceCirclePriceDialogPresenter> presenterProvider;

  private DaggerChoiceCirclePriceComponent(ChoiceCirclePriceModule module, xe.a_2 appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are declared in dependency order, because each local variable can only refer to
   * providers created above it. The app-wide ones re-query the app component on each get() and
   * throw a NullPointerException on a null result.
   */
  private void initialize(final ChoiceCirclePriceModule module, final xe.a_2 appComponent) {
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model factory gets the repository, Gson and Application providers. DoubleCheck limits it
    // to one model per component.
    Provider<ChoiceCirclePriceDialogModel> modelProvider = DoubleCheck.provider(ChoiceCirclePriceDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the concrete model as the contract's Model type.
    Provider<ChoiceCirclePriceContract.Model> modelBinding = DoubleCheck.provider(ChoiceCirclePriceModelFactory.create(module, modelProvider));
    Provider<ChoiceCirclePriceContract.View> viewProvider = DoubleCheck.provider(ChoiceCirclePriceViewFactory.create(module));
    // The list of price options is supplied by the module and memoized, so every get() within this
    // component returns that same List object.
    Provider<List<CirclePriceListResp>> circlePriceListProvider = DoubleCheck.provider(CirclePriceListFactory.create(module));
    // The period adapter is memoized as well. Here it is passed only to the presenter; inject()
    // does not set it on the dialog.
    Provider<PeriodAdapter> periodAdapterProvider = DoubleCheck.provider(ProvidePeriodAdapterFactory.create(module));
    // There are eight providers, in the order the presenter factory takes them: contract model,
    // view, error handler, application, image loader, app manager, price list and period adapter.
    this.presenterProvider = DoubleCheck.provider(ChoiceCirclePriceDialogPresenterFactory.create(modelBinding, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, circlePriceListProvider, periodAdapterProvider));
  }

  @Override
  public void inject(ChoiceCirclePriceDialog fragment) {
    // The first call creates the presenter. Later inject() calls on this component reuse it.
    BaseArmDialogFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private ChoiceCirclePriceModule choiceCirclePriceModule;

    private xe.a_2 appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException.
     */
    public Builder choiceCirclePriceModule(ChoiceCirclePriceModule choiceCirclePriceModule) {
      this.choiceCirclePriceModule = Preconditions.checkNotNull(choiceCirclePriceModule);
      return this;
    }

    public Builder appComponent(xe.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input is missing. Because it returns the concrete
     * type, callers are not limited to the ChannelFragmentComponent interface.
     */
    public DaggerChoiceCirclePriceComponent build() {
      Preconditions.checkBuilderRequirement(choiceCirclePriceModule, ChoiceCirclePriceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a_2.class);
      return new DaggerChoiceCirclePriceComponent(choiceCirclePriceModule, appComponent);
    }
  }
}
