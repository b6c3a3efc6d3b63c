/*
 * Hands out the OperationContract.OperationView held by a CommonOperationModule, calling its
 * provideView on every get and keeping nothing itself.
 */
package app.inject;

import contract.OperationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAuxViewFactory implements Factory<OperationContract.OperationView> {
  private final CommonOperationModule module;

  public ProvideAuxViewFactory(CommonOperationModule module) {
    this.module = module;
  }

  @Override
  public OperationContract.OperationView get() {
    return checkedProvide(module);
  }

  public static ProvideAuxViewFactory create(CommonOperationModule module) {
    return new ProvideAuxViewFactory(module);
  }

  public static OperationContract.OperationView checkedProvide(CommonOperationModule instance) {
    // If provideView returns null, checkNotNull throws a NullPointerException with this text
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
