/*
 * Supplies a TransactionHistoryContract.Model by sending a TransactionHistoryModel from the
 * provider through TransactionHistoryModule.provideModel. Every get() takes a model from the
 * provider and calls the module again, so this factory holds only the module and the provider.
 */
package app.inject;

import app.contract.TransactionHistoryContract;
import com.renvenia.yiping.mvp.model.TransactionHistoryModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryViewFactory implements Factory<TransactionHistoryContract.Model> {
  private final TransactionHistoryModule module;

  private final Provider<TransactionHistoryModel> modelProvider;

  /**
   * Both dependencies are only stored here; the provider is first called in get().
   */
  public TransactionHistoryViewFactory(TransactionHistoryModule module,
      Provider<TransactionHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TransactionHistoryViewFactory create(TransactionHistoryModule module,
      Provider<TransactionHistoryModel> modelProvider) {
    return new TransactionHistoryViewFactory(module, modelProvider);
  }

  /**
   * This helper returns the Model, not a view.
   */
  public static TransactionHistoryContract.Model proxyProvideTransactionHistoryView(
      TransactionHistoryModule instance, TransactionHistoryModel model) {
    // A null from provideModel fails with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionHistoryContract.Model get() {
    // The provider runs first, so its errors come before any module call.
    return proxyProvideTransactionHistoryView(module, modelProvider.get());
  }
}
