/*
 * Supplies TransactionContract.View for dependency injection by calling
 * TransactionModule.getView() on each get(), with no caching. A null view is refused in the static
 * proxy.
 */
package app.inject;

import app.contract.TransactionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionViewFactory implements Factory<TransactionContract.View> {
  private final TransactionModule module;

  public TransactionViewFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public TransactionContract.View get() {
    return proxyGetView(module);
  }

  public static TransactionViewFactory create(TransactionModule module) {
    return new TransactionViewFactory(module);
  }

  public static TransactionContract.View proxyGetView(TransactionModule instance) {
    // A null from getView() causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
