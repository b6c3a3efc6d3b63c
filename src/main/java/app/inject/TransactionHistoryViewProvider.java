/*
 * Supplies the TransactionHistoryContract.TransactionHistoryView returned by
 * TransactionHistoryModule.getView; get() forwards to the static helper on every call.
 */
package app.inject;

import app.contract.TransactionHistoryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryViewProvider implements Factory<TransactionHistoryContract.TransactionHistoryView> {
  private final TransactionHistoryModule module;

  public TransactionHistoryViewProvider(TransactionHistoryModule module) {
    this.module = module;
  }

  public static TransactionHistoryViewProvider create(TransactionHistoryModule module) {
    return new TransactionHistoryViewProvider(module);
  }

  /**
   * Despite the name, this helper returns the view from getView, not a model.
   */
  public static TransactionHistoryContract.TransactionHistoryView proxyProvideTransactionHistoryModel(
      TransactionHistoryModule instance) {
    // Null from getView is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionHistoryContract.TransactionHistoryView get() {
    // No result is held between calls; the module is asked each time.
    return proxyProvideTransactionHistoryModel(module);
  }
}
