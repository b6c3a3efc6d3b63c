/*
 * Supplies a GroupVoteContract.GroupVoteView by calling getView on a GroupVotePostModule. get()
 * has no provider input and forwards to the static proxyProvide, which throws on a null view.
 */
package app.inject;

import app.contract.GroupVoteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGroupVotePostViewFactory implements Factory<GroupVoteContract.GroupVoteView> {
  private final GroupVotePostModule module;

  public ProvideGroupVotePostViewFactory(GroupVotePostModule module) {  
    this.module = module;
  }

  @Override
  public GroupVoteContract.GroupVoteView get() {  
    // The module is queried on each call; the factory caches nothing.
    return proxyProvide(module);
  }

  public static ProvideGroupVotePostViewFactory create(GroupVotePostModule module) {  
    return new ProvideGroupVotePostViewFactory(module);
  }

  public static GroupVoteContract.GroupVoteView proxyProvide(GroupVotePostModule instance) {  
    // A null from getView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
