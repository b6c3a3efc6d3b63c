/*
 * Supplies the FollowedContract View held by a FollowedModule. get forwards to proxyProvideView,
 * which calls getView on the module and throws NullPointerException with the quoted message if it
 * returns null.
 */
package app.inject;

import contract.FollowedContract.View;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowedViewFactory implements Factory<View> {
  private final FollowedModule module;

  public FollowedViewFactory(FollowedModule module) {
    this.module = module;
  }

  public static FollowedViewFactory create(FollowedModule module) {
    return new FollowedViewFactory(module);
  }

  public static View proxyProvideView(FollowedModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public View get() {
    return proxyProvideView(module);
  }
}
