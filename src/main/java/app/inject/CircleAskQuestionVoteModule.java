/*
 * Dagger module for a fragment-scoped graph that binds the view given at construction and exposes
 * an injected CircleAskQuestionVoteModel as the CircleAskService interface.
 */
package app.inject;

import app.contract.CircleAskContract;
import com.renvenia.yiping.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleAskQuestionVoteModule {
  private final CircleAskContract.CircleAskView view;

  public CircleAskQuestionVoteModule(@NotNull CircleAskContract.CircleAskView view) {
    // Checking here surfaces a missing view when the module is built rather than when it is
    // injected.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @FragmentScope
  @Provides
  public final CircleAskContract.CircleAskView getView() {
    return view;
  }

  @NotNull
  @FragmentScope
  @Provides
  public final CircleAskContract.CircleAskService provideModel(@NotNull CircleAskQuestionVoteModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
