/*
 * Dagger module that binds the view passed in at construction and exposes an injected
 * GameCompetitionModel as the GameCompetitionContract.Model interface, both fragment-scoped.
 */
package app.inject;

import app.contract.GameCompetitionContract;
import com.renvenia.yiping.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.GameCompetitionModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class GameCompetitionModule {
  private final GameCompetitionContract.View view;

  public GameCompetitionModule(@NotNull GameCompetitionContract.View view) {
    // A null view is rejected here with an exception naming the parameter.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @FragmentScope
  @Provides
  public final GameCompetitionContract.View getView() {
    return view;
  }

  @NotNull
  @FragmentScope
  @Provides
  public final GameCompetitionContract.Model provideModel(@NotNull GameCompetitionModel model) {
    // The model is passed through unchanged, typed as the contract interface.
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
