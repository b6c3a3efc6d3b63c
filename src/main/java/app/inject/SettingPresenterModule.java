/*
 * Dagger module that hands an activity-scoped component the SettingView given at construction. It
 * also binds SettingModel as SettingContract.SettingModel2, and ActivityScope keeps one of each
 * per component.
 */
package app.inject;

import app.contract.SettingContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.SettingModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class SettingPresenterModule {
  private final SettingContract.SettingView view;

  @Provides
  @ActivityScope
  @NotNull
  public final SettingContract.SettingView getView() {
    return this.view;
  }

  @Provides
  @ActivityScope
  @NotNull
  public final SettingContract.SettingModel2 provideModel(@NotNull SettingModel model) {
    // Passes the model through unchanged, seen only as the contract type.
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }

  public SettingPresenterModule(@NotNull SettingContract.SettingView view) {
    // A null view is rejected at construction, before any binding is requested.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
}
