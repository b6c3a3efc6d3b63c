/*
 * Produces CircleJoinedMainContract.Model for Dagger by passing a CircleJoinedMainModel to
 * CircleJoinedMainModule.providePresenter. Callers use either the instance path, create() followed
 * by get(), or the static provideInstance when they already hold a model. Both paths end in the
 * same null check.
 */
package app.inject;

import app.contract.CircleJoinedMainContract;
import com.renvenia.yiping.mvp.model.CircleJoinedMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleJoinedMainPresenterFactory implements Factory<CircleJoinedMainContract.Model> {
  private final CircleJoinedMainModule module;

  /**
   * get() asks this provider for a model on each call and never stores the result in the factory.
   */
  private final Provider<CircleJoinedMainModel> modelProvider;

  public CircleJoinedMainPresenterFactory(CircleJoinedMainModule module,
      Provider<CircleJoinedMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleJoinedMainContract.Model get() {
    return provideInstance(module,
        modelProvider.get());
  }

  public static CircleJoinedMainPresenterFactory create(CircleJoinedMainModule module,
      Provider<CircleJoinedMainModel> modelProvider) {
    return new CircleJoinedMainPresenterFactory(module, modelProvider);
  }

  public static CircleJoinedMainContract.Model provideInstance(CircleJoinedMainModule module,
      CircleJoinedMainModel model) {
    // A null from the module method becomes a NullPointerException here, so the failure appears at
    // injection time rather than later.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
