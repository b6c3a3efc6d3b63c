/*
 * Supplies the InviteContract.InviteView from InviteResourceModule.getView each time get is
 * called, with create as a static shortcut to the constructor.
 */
package app.inject;

import app.contract.InviteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory2 implements Factory<InviteContract.InviteView> {
  private final InviteResourceModule module;

  public ProvideViewFactory2(InviteResourceModule module) {
    this.module = module;
  }

  @Override
  public InviteContract.InviteView get() {
    return checkedProvide(module);
  }

  public static ProvideViewFactory2 create(InviteResourceModule module) {
    return new ProvideViewFactory2(module);
  }

  public static InviteContract.InviteView checkedProvide(InviteResourceModule instance) {
    // checkNotNull returns the view unchanged when present and throws a NullPointerException with
    // this message when it is null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
