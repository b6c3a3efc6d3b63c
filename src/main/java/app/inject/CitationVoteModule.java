/*
 * Dagger module for an activity-scoped graph that binds the view given at construction and exposes
 * an injected CitationVoteModel as the CitationVoteModel2 interface.
 */
package app.inject;

import app.contract.CitationVoteContract;
import com.renvenia.yiping.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CitationVoteModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class CitationVoteModule {
  private final CitationVoteContract.CitationVoteView view;

  public CitationVoteModule(@NotNull CitationVoteContract.CitationVoteView view) {
    // A null view fails fast with an exception naming the parameter.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final CitationVoteContract.CitationVoteView getView() {
    return view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final CitationVoteContract.CitationVoteModel2 provideModel(@NotNull CitationVoteModel
      model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
