/*
 * Builds the fragment's presenter from two inputs: the app-wide component xe.a and the page's
 * AnswerBriefListPresenterModule. The repository manager, Gson and application build the model;
 * the module turns it into the contract model and gives the view; the presenter takes both and
 * then receives the error handler, application, image loader and app manager. Each provider is
 * wrapped in DoubleCheck, so each object is created at most once per component and then reused.
 * Call builder(), set both inputs, call build(), then call inject(fragment).
 */
package di;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.renvenia.yiping.mvp.model.AnswerBriefListModel;
import com.renvenia.yiping.mvp.presenter.AnswerBriefListPresenter;

import javax.inject.Provider;

import app.contract.AnswerBriefContract;
import app.inject.AnswerBriefListPresenterFactory;
import app.inject.AnswerBriefListPresenterModule;
import app.inject2.AnswerBriefListModelFactory;
import app.injection2.AnswerBriefListPresenterMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ui.InformationBriefListFragment;

/**
 * Wires one InformationBriefListFragment (the Q&A brief list) to its presenter, as Dagger would
 * generate it: the model and presenter are built once per component.
 */
public final class DaggerAnswerBriefListComponent {
  /**
   * Each of these fields is set once, in initialize, and read lazily through get().
   */
  private Provider<AnswerBriefListModel> answerBriefListModelProvider;

  private Provider<AnswerBriefContract.Model> provideModelProvider;

  private Provider<AnswerBriefContract.View2> provideViewProvider;

  private Provider<AnswerBriefListPresenter> answerBriefListPresenterProvider;

  private DaggerAnswerBriefListComponent(AnswerBriefListPresenterModule moduleParam, xe.a appComponentParam) {
    initialize(moduleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AnswerBriefListPresenterModule moduleParam, final xe.a appComponentParam) {
    // The lambdas defer every call to the app component until the model is first requested.
    this.answerBriefListModelProvider = DoubleCheck.provider(AnswerBriefListModelFactory.create(
        () -> (IRepositoryManager) appComponentParam.repositoryManager(), appComponentParam::gson, appComponentParam::application));
    this.provideModelProvider = DoubleCheck.provider(AnswerBriefListPresenterFactory.create(moduleParam, answerBriefListModelProvider));
    // The module's view is cached too, so the presenter and any later get() share one instance.
    this.provideViewProvider = DoubleCheck.provider(moduleParam::getView);
    // These dependencies go into fields after construction, so the presenter's constructor cannot
    // use them yet.
    AnswerBriefListPresenterMembersInjector presenterMembersInjector = new AnswerBriefListPresenterMembersInjector(
        appComponentParam::rxErrorHandler, appComponentParam::application,
        () -> (ImageLoader) appComponentParam.imageLoader(), () -> appComponentParam.appManager());
    this.answerBriefListPresenterProvider = DoubleCheck.provider(() -> {
      AnswerBriefListPresenter presenter = new AnswerBriefListPresenter(provideModelProvider.get(), provideViewProvider.get());
      // Members are injected before the presenter is returned, and so before the fragment can use
      // it.
      presenterMembersInjector.injectMembers(presenter);
      return presenter;
    });
  }

  public void inject(InformationBriefListFragment fragment) {
    // Calling inject again on the same component hands over the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, answerBriefListPresenterProvider.get());
  }

  public static final class Builder {
    private AnswerBriefListPresenterModule answerBriefListPresenterModule;

    private xe.a appComponent;

    private Builder() {
    }

    public Builder answerBriefListPresenterModule(AnswerBriefListPresenterModule answerBriefListPresenterModule) {
      // Rejects null at once, not at build time.
      this.answerBriefListPresenterModule = Preconditions.checkNotNull(answerBriefListPresenterModule);
      return this;
    }

    public Builder appComponent(xe.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerAnswerBriefListComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(answerBriefListPresenterModule, AnswerBriefListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, xe.a.class);
      return new DaggerAnswerBriefListComponent(answerBriefListPresenterModule, appComponent);
    }
  }
}
