/*
 * Dagger factory that yields a CirclePayContract.Model by taking a CirclePayModel from its
 * provider on each get and passing it to the module's providePresenter. The static create and
 * providePresenter let a component build the factory or run the provision directly.
 */
package app.inject;

import app.contract.CirclePayContract;
import com.renvenia.yiping.mvp.model.CirclePayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CirclePayPresenterFactory implements Factory<CirclePayContract.Model> {
  private final CirclePayModule module;

  private final Provider<CirclePayModel> modelProvider;

  public CirclePayPresenterFactory(CirclePayModule module,
      Provider<CirclePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CirclePayContract.Model get() {
    // Each get re-queries the provider, so scoping of the model is decided there.
    return providePresenter(module, modelProvider.get());
  }

  public static CirclePayPresenterFactory create(CirclePayModule module,
      Provider<CirclePayModel> modelProvider) {
    return new CirclePayPresenterFactory(module, modelProvider);
  }

  public static CirclePayContract.Model providePresenter(CirclePayModule module,
      CirclePayModel model) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
