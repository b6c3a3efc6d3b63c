/*
 * Passes the module's view to dependency injection through a static proxy shared with get(), so
 * both routes apply the same null check.
 */
package app.inject;

import app.contract.ReservedContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReservedContract.ReservedView from CollectionModule.getView(), asking the module on every
 * get().
 */
public final class CollectionViewFactory2 implements Factory<ReservedContract.ReservedView> {
  private final CollectionModule module;

  public CollectionViewFactory2(CollectionModule module) {
    this.module = module;
  }

  @Override
  public ReservedContract.ReservedView get() {
    return proxyGetView(module);
  }

  public static CollectionViewFactory2 create(CollectionModule module) {
    return new CollectionViewFactory2(module);
  }

  public static ReservedContract.ReservedView proxyGetView(CollectionModule instance) {
    // A null from getView() becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
