/*
 * Dagger factory that builds a CircleDynamicContract.Model by calling the module's
 * providePresenter with a CircleDynamicModel. get() draws that argument from the injected provider
 * and then delegates to the static provideInstance. provideInstance refuses to let a null result
 * into the graph.
 */
package app.inject;

import app.contract.CircleDynamicContract;
import com.renvenia.yiping.mvp.model.CircleDynamicModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleDynamicPresenterFactory implements Factory<CircleDynamicContract.Model> {
  private final CircleDynamicModule module;

  /**
   * Queried once per get() call. Whether that yields a fresh or a cached model depends on how the
   * provider is bound.
   */
  private final Provider<CircleDynamicModel> modelProvider;

  public CircleDynamicPresenterFactory(CircleDynamicModule module,
      Provider<CircleDynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleDynamicContract.Model get() {
    return provideInstance(module,
        modelProvider.get());
  }

  public static CircleDynamicPresenterFactory create(CircleDynamicModule module,
      Provider<CircleDynamicModel> modelProvider) {
    return new CircleDynamicPresenterFactory(module, modelProvider);
  }

  public static CircleDynamicContract.Model provideInstance(CircleDynamicModule module,
      CircleDynamicModel model) {
    // If providePresenter returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
