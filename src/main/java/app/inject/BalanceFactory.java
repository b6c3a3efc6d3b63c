/*
 * Supplies a BalanceContract.BalanceRepository by passing a BalanceModel from the injected
 * provider through BalanceModule.provideModel. Each get() asks the provider for a model and calls
 * the module again; this factory keeps no result of its own.
 */
package app.inject;

import app.contract.BalanceContract;
import com.renvenia.yiping.mvp.model.BalanceModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceFactory implements Factory<BalanceContract.BalanceRepository> {
  private final BalanceModule module;

  private final Provider<BalanceModel> modelProvider;

  public BalanceFactory(BalanceModule module, Provider<BalanceModel> modelProvider) {
    this.module = module;
    // The provider is only stored here and is not called until get() runs.
    this.modelProvider = modelProvider;
  }

  public static BalanceFactory create(BalanceModule module,
      Provider<BalanceModel> modelProvider) {
    return new BalanceFactory(module, modelProvider);
  }

  public static BalanceContract.BalanceRepository proxyProvideBalanceView(BalanceModule instance,
      BalanceModel model) {
    // If provideModel yields null, checkNotNull throws a NullPointerException with this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BalanceContract.BalanceRepository get() {
    return proxyProvideBalanceView(module, modelProvider.get());
  }
}
