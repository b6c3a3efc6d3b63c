/*
 * Dagger factory that supplies the TelleVanList model binding. get() takes a TelleVanListModel
 * from its provider and hands it to the static provideModel. That method calls the module's
 * provideModel and throws a NullPointerException if the result is null. Nothing is cached, so
 * every get() reaches both the provider and the module.
 */
package app.inject;

import app.contract.TelleVanListContract;
import com.renvenia.yiping.mvp.model.TelleVanListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelleVanListProvideModelFactory implements Factory<TelleVanListContract.TelleVanListModel2> {
  private final TelleVanListModule module;

  private final Provider<TelleVanListModel> modelProvider;

  public TelleVanListProvideModelFactory(TelleVanListModule module, Provider<TelleVanListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TelleVanListContract.TelleVanListModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static TelleVanListProvideModelFactory create(TelleVanListModule module, Provider<TelleVanListModel> modelProvider) {
    return new TelleVanListProvideModelFactory(module, modelProvider);
  }

  public static TelleVanListContract.TelleVanListModel2 provideModel(TelleVanListModule instance, TelleVanListModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
