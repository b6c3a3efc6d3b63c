/*
 * Supplies the InviteContract2.View2 that CircleInviteModule.provideView returns; each get() asks
 * the module again.
 */
package app.inject;

import app.contract.InviteContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailViewFactory implements Factory<InviteContract2.View2> {
  private final CircleInviteModule module;

  public CircleDetailViewFactory(CircleInviteModule module) {
    this.module = module;
  }

  public static CircleDetailViewFactory create(CircleInviteModule module) {
    return new CircleDetailViewFactory(module);
  }

  /**
   * The helper returns the InviteContract2.View2, whatever the name suggests about a circle detail
   * view.
   */
  public static InviteContract2.View2 proxyProvideCircleDetailView(CircleInviteModule instance) {
    // checkNotNull throws with this message if provideView gives null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InviteContract2.View2 get() {
    return proxyProvideCircleDetailView(module);
  }
}
