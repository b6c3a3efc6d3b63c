/*
 * Supplies TransactionContract.Model for dependency injection. It takes a TransactionModel from
 * modelProvider and passes it through TransactionModule.provideModel. get() delegates to the
 * static proxy, so both entry points share the null check, and each call repeats the provider
 * lookup.
 */
package app.inject;

import app.contract.TransactionContract;
import com.renvenia.yiping.mvp.model.TransactionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionPresenterFactory implements Factory<TransactionContract.Model> {
  private final TransactionModule module;

  private final Provider<TransactionModel> modelProvider;

  public TransactionPresenterFactory(TransactionModule module,
      Provider<TransactionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransactionContract.Model get() {
    // The model is fetched first, then handed to the module. Both steps rerun on every call.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static TransactionPresenterFactory create(TransactionModule module,
      Provider<TransactionModel> modelProvider) {
    return new TransactionPresenterFactory(module, modelProvider);
  }

  public static TransactionContract.Model proxyProvideModel(TransactionModule instance,
      TransactionModel model) {
    // Throws NullPointerException with this message when provideModel returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
