/*
 * Builds the SplashContract.Model by passing a SplashModel from the provider to
 * SplashModule.provideModel. Each get() asks the provider again and rejects a null result.
 * SplashModule2 supplies the matching view.
 */
package app.inject;

import contract.SplashContract;
import com.renvenia.yiping.mvp.model.SplashModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashViewFactory(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SplashViewFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashViewFactory(module, modelProvider);
  }

  /**
   * Despite the name, this helper returns the model from provideModel, not a view.
   */
  public static SplashContract.Model proxyProvideSplashView(SplashModule instance,
      SplashModel model) {
    // Throws a NullPointerException with this message when provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashContract.Model get() {
    // The model is fetched before the module is called.
    return proxyProvideSplashView(module, modelProvider.get());
  }
}
