/*
 * Dagger module for an activity-scoped screen. It returns the ContentContract.ContentView given at
 * construction and binds GameCategoryModel as ContentContract.ContentModel2, each cached once per
 * component through ActivityScope.
 */
package app.inject;

import app.contract.ContentContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.GameCategoryModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class GameCategoryPresenterModule {
  /**
   * Assigned only in the constructor, so getView always returns the same view.
   */
  private final ContentContract.ContentView view;

  @Provides
  @ActivityScope
  @NotNull
  public final ContentContract.ContentView getView() {
    return this.view;
  }

  @Provides
  @ActivityScope
  @NotNull
  public final ContentContract.ContentModel2 provideModel(@NotNull GameCategoryModel model) {
    // A null model fails here rather than being bound.
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }

  public GameCategoryPresenterModule(@NotNull ContentContract.ContentView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
}
