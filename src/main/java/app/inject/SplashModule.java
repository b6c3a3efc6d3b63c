/*
 * Dagger module for an activity-scoped graph that binds the view given at construction and exposes
 * an injected SplashModel as the SplashContract.Model interface.
 */
package app.inject;

import contract.SplashContract;
import com.renvenia.yiping.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.SplashModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class SplashModule {
  private final SplashContract.View view;

  public SplashModule(@NotNull SplashContract.View view) {
    // A null view fails here with an exception naming the parameter.
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final SplashContract.View getView() {
    return view;
  }

  @NotNull
  @ActivityScope
  @Provides
  public final SplashContract.Model provideModel(@NotNull SplashModel model) {
    // The model is returned unchanged, typed as the contract interface.
    Intrinsics.checkNotNullParameter(model, "model");
    return model;
  }
}
