/*
 * Dagger factory that supplies the PostVoteContract.View held by a PostVoteModule, calling the
 * module's provideView on each get.
 */
package app.inject;

import app.contract.PostVoteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePostVoteViewFactory implements Factory<PostVoteContract.View> {
  private final PostVoteModule module;

  public ProvidePostVoteViewFactory(PostVoteModule module) {
    this.module = module;
  }

  @Override
  public PostVoteContract.View get() {
    // No caching here; each call goes back to the module.
    return provideView(module);
  }

  public static ProvidePostVoteViewFactory create(PostVoteModule module) {
    return new ProvidePostVoteViewFactory(module);
  }

  public static PostVoteContract.View provideView(PostVoteModule module) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
