/*
 * Supplies GameCompetitionFragment with its presenter from a GameCompetitionModule and a
 * di.AppComponent2. The constructor delegates to initialize, which fills four provider fields in
 * dependency order: the GameCompetitionModel, the contract model from the module, the view, then
 * the presenter. Each of the four is cached by DoubleCheck. inject assigns the single presenter to
 * the fragment's mPresenter field.
 */
package app.di;

import android.app.Application;

import app.competition.GameCompetitionFragment;
import app.contract.GameCompetitionContract;
import app.inject.GameCompetitionFactory;
import app.inject.GameCompetitionModule;
import app.inject.GameCompetitionViewFactory;
import app.inject2.GameCompetitionModelFactory;
import app.injection2.GameCompetitionPresenter_Factory;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.GameCompetitionModel;
import com.renvenia.yiping.mvp.presenter.GameCompetitionPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GameCompetitionFragment with its presenter: one model, view and presenter per
 * component, the rest from the app component.
 */
public final class DaggerGameCompetitionComponent {
  /**
   * These four fields are set once in initialize, and each later one refers to earlier ones, so
   * the order of assignment there must be kept.
   */
  private Provider<GameCompetitionModel> gameCompetitionModelProvider;

  private Provider<GameCompetitionContract.Model> modelProvider;

  private Provider<GameCompetitionContract.View> viewProvider;

  private Provider<GameCompetitionPresenter> presenterProvider;

  private DaggerGameCompetitionComponent(GameCompetitionModule module, di.AppComponent2 appComponent) {
    // Builds nothing yet; initialize only links providers.
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GameCompetitionModule module, final di.AppComponent2 appComponent) {
    // These method references pass the app component's return values on as they are, and the first
    // one casts repositoryManager()'s result to IRepositoryManager.
    this.gameCompetitionModelProvider = DoubleCheck.provider(GameCompetitionModelFactory.create(
        () -> (IRepositoryManager) appComponent.repositoryManager(), appComponent::f, appComponent::application));
    this.modelProvider = DoubleCheck.provider(GameCompetitionFactory.create(module, gameCompetitionModelProvider));
    this.viewProvider = DoubleCheck.provider(GameCompetitionViewFactory.create(module));
    // The presenter gets the application through this null-checking lambda, while the model
    // factory above receives appComponent::application directly.
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.presenterProvider = DoubleCheck.provider(GameCompetitionPresenter_Factory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, applicationProvider, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(GameCompetitionFragment fragment) {
    // The first call creates the model, view and presenter; later calls reuse them.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private GameCompetitionModule gameCompetitionModule;

    private di.AppComponent2 appComponent;

    private Builder() {
    }

    public Builder gameCompetitionModule(GameCompetitionModule gameCompetitionModule) {
      this.gameCompetitionModule = Preconditions.checkNotNull(gameCompetitionModule);
      return this;
    }

    public Builder appComponent(di.AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of whichever argument was never set.
     */
    public DaggerGameCompetitionComponent build() {
      Preconditions.checkBuilderRequirement(gameCompetitionModule, GameCompetitionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, di.AppComponent2.class);
      return new DaggerGameCompetitionComponent(gameCompetitionModule, appComponent);
    }
  }
}
