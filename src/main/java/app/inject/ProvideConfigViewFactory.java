/*
 * Exposes the NotiListContract.NotiListView that NotiListModule.getView returns; get and the
 * static checkedProvide do the same lookup, the latter usable without a factory instance.
 */
package app.inject;

import contract.NotiListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigViewFactory implements Factory<NotiListContract.NotiListView> {
  private final NotiListModule module;

  public ProvideConfigViewFactory(NotiListModule module) {
    this.module = module;
  }

  @Override
  public NotiListContract.NotiListView get() {
    return checkedProvide(module);
  }

  public static ProvideConfigViewFactory create(NotiListModule module) {
    return new ProvideConfigViewFactory(module);
  }

  public static NotiListContract.NotiListView checkedProvide(NotiListModule instance) {
    // A null view stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
