/*
 * Dagger Factory for SettingContract.SettingModel2. Each get pulls a SettingModel from its
 * provider, passes it to SettingPresenterModule.provideModel, and returns the result after a null
 * check that throws NullPointerException with the message below. Only the module and the provider
 * are stored, so each get goes back to the provider.
 */
package app.inject;

import app.contract.SettingContract;
import com.renvenia.yiping.mvp.model.SettingModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingModelProviderFactory implements Factory<SettingContract.SettingModel2> {
  private final SettingPresenterModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModelProviderFactory(SettingPresenterModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.SettingModel2 get() {
    return provideChecked(module, modelProvider.get());
  }

  public static SettingModelProviderFactory create(SettingPresenterModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModelProviderFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already has a SettingModel skip the provider.
   */
  public static SettingContract.SettingModel2 provideChecked(SettingPresenterModule instance,
      SettingModel  model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
