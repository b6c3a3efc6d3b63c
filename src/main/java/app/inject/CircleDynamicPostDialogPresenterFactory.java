/*
 * Produces the DynamicContract.DynamicModel binding in two steps. It pulls a
 * CircleDynamicPostDialogModel from its provider, then passes it through
 * CircleDynamicPostDialogModule.provideModel and rejects a null result. The provider is queried on
 * every get, so whether the model is new or shared depends on how that provider is scoped.
 */
package app.inject;

import app.contract.DynamicContract;
import com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDynamicPostDialogPresenterFactory implements Factory<DynamicContract.DynamicModel> {
  private final CircleDynamicPostDialogModule module;

  private final Provider<CircleDynamicPostDialogModel> modelProvider;

  public CircleDynamicPostDialogPresenterFactory(CircleDynamicPostDialogModule module,
      Provider<CircleDynamicPostDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicContract.DynamicModel get() {
    // The model is resolved before the module is called, so a failure in the provider surfaces
    // here rather than inside the module.
    return providePresenter(module, modelProvider.get());
  }

  public static CircleDynamicPostDialogPresenterFactory create(
      CircleDynamicPostDialogModule module,
      Provider<CircleDynamicPostDialogModel> modelProvider) {
    return new CircleDynamicPostDialogPresenterFactory(module, modelProvider);
  }

  // Callable without a factory instance. It returns exactly what the module returns, apart from
  // the null check.
  public static DynamicContract.DynamicModel providePresenter(CircleDynamicPostDialogModule instance,
      CircleDynamicPostDialogModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
