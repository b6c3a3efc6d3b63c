/*
 * Produces the CircleJoinContract.CircleJoinModel binding. Each get pulls a CircleMainModel from
 * its provider, hands it to CircleMainModule.provideModel and rejects a null result. The factory
 * holds no instance of its own, so repeated calls yield whatever the provider's scoping gives.
 */
package app.inject;

import app.contract.CircleJoinContract;
import com.renvenia.yiping.mvp.model.CircleMainModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleMainPresenterFactory implements Factory<CircleJoinContract.CircleJoinModel> {
  private final CircleMainModule module;

  private final Provider<CircleMainModel> modelProvider;

  public CircleMainPresenterFactory(CircleMainModule module,
      Provider<CircleMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleJoinContract.CircleJoinModel get() {
    // The provider is asked anew on every call, so an unscoped provider means a new model each
    // time.
    return providePresenter(module, modelProvider.get());
  }

  public static CircleMainPresenterFactory create(CircleMainModule module,
      Provider<CircleMainModel> modelProvider) {
    return new CircleMainPresenterFactory(module, modelProvider);
  }

  // The static path is shared by get and by direct callers, so both get the same null check.
  public static CircleJoinContract.CircleJoinModel providePresenter(CircleMainModule instance,
      CircleMainModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
