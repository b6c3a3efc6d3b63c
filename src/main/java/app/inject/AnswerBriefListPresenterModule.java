/*
 * Dagger module that supplies a fragment-scoped graph with the view passed in at construction. It
 * also binds AnswerBriefListModel as AnswerBriefContract.Model, so presenters depend on the
 * contract types rather than the concrete classes.
 */
package app.inject;

import app.contract.AnswerBriefContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.AnswerBriefListModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class AnswerBriefListPresenterModule {
  /**
   * Set once in the constructor and returned unchanged by getView for the module's whole lifetime.
   */
  private final AnswerBriefContract.View2 view;

  @Provides
  @FragmentScope
  @NotNull
  public final AnswerBriefContract.View2 getView() {
    return this.view;
  }

  @Provides
  @FragmentScope
  @NotNull
  public final AnswerBriefContract.Model provideModel(@NotNull AnswerBriefListModel model) {
    // A null model is rejected here before it is bound as the contract Model.
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }

  public AnswerBriefListPresenterModule(@NotNull AnswerBriefContract.View2 view) {
    // Fails fast here, so a null view never enters the graph.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
}
