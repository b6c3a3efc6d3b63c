/*
 * Dagger factory for the group vote post view. Each get() asks GroupVotePostModule.provideView()
 * again and throws a NullPointerException if it returns null.
 */
package app.inject;

import app.contract.GroupVoteContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hands out the view that GroupVotePostModule holds. */
public final class GroupVotePostViewFactory implements Factory<GroupVoteContract.GroupVoteView> {
  private final GroupVotePostModule module;

  public GroupVotePostViewFactory(GroupVotePostModule module) {
    this.module = module;
  }

  @Override
  public GroupVoteContract.GroupVoteView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static GroupVotePostViewFactory create(GroupVotePostModule module) {
    return new GroupVotePostViewFactory(module);
  }
}
