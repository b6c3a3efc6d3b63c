/*
 * Supplies the MemberInfoReloadView held by a CircleMemberEditModule2: get delegates to the static
 * proxyProvideView, which reads getView from the module on every call.
 */
package app.inject;

import app.contract.MemberInfoReloadContract.MemberInfoReloadView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleViewFactory2 implements Factory<MemberInfoReloadView> {
  private final CircleMemberEditModule2 module;

  public CircleViewFactory2(CircleMemberEditModule2 module) {
    this.module = module;
  }

  public static CircleViewFactory2 create(CircleMemberEditModule2 module) {
    return new CircleViewFactory2(module);
  }

  public static MemberInfoReloadView proxyProvideView(CircleMemberEditModule2 instance) {
    // checkNotNull throws NullPointerException with this message when getView returns null, so no
    // null view is ever handed out.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemberInfoReloadView get() {
    return proxyProvideView(module);
  }
}
