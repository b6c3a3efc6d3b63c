/*
 * Dagger module that gives an activity-scoped component its HobbyView, fixed at construction. It
 * also binds HobbyModel as HobbyContract.HobbyModel2, and ActivityScope makes each binding one
 * shared instance per component.
 */
package app.inject;

import app.contract.HobbyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.HobbyModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class HobbyPresenterModule {
  /**
   * Final and set after the constructor's null check, so it is never null or reassigned.
   */
  private final HobbyContract.HobbyView view;

  @Provides
  @ActivityScope
  @NotNull
  public final HobbyContract.HobbyView getView() {
    return this.view;
  }

  @Provides
  @ActivityScope
  @NotNull
  public final HobbyContract.HobbyModel2 provideModel(@NotNull HobbyModel model) {
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }

  public HobbyPresenterModule(@NotNull HobbyContract.HobbyView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
}
