package app.inject;

import app.contract.InviteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory2 implements Factory<InviteContract.InviteView> {
  private final InviteResourceManagerModule module;

  public ProvideViewFactory2(InviteResourceManagerModule module) {
    this.module = module;
  }

  @Override
  public InviteContract.InviteView get() {
    return checkedProvide(module);
  }

  public static ProvideViewFactory2 create(InviteResourceManagerModule module) {
    return new ProvideViewFactory2(module);
  }

  public static InviteContract.InviteView checkedProvide(InviteResourceManagerModule instance) {
    // A null view from getView() fails here with a NullPointerException carrying this message, so
    // it is never handed on to an injection site.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
