/*
 * Dagger Factory for HobbyContract.HobbyModel2, built from two inputs: a HobbyModel provider and
 * HobbyPresenterModule. Each get resolves the model and routes it through the module's
 * provideModel, which returns it unchanged. A null result throws NullPointerException with the
 * message below.
 */
package app.inject;

import app.contract.HobbyContract;
import com.renvenia.yiping.mvp.model.HobbyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HobbyModelProviderFactory implements Factory<HobbyContract.HobbyModel2> {
  private final HobbyPresenterModule module;

  private final Provider<HobbyModel> modelProvider;

  public HobbyModelProviderFactory(HobbyPresenterModule module,
      Provider<HobbyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HobbyContract.HobbyModel2 get() {
    // The provider is called every time, because this factory holds no instance.
    return provideChecked(module, modelProvider.get());
  }

  public static HobbyModelProviderFactory create(HobbyPresenterModule module,
      Provider<HobbyModel> modelProvider) {
    return new HobbyModelProviderFactory(module, modelProvider);
  }

  public static HobbyContract.HobbyModel2 provideChecked(HobbyPresenterModule instance,
      HobbyModel  model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
