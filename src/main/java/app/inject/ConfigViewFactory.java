package app.inject;

import app.contract.GroupVoteEntryContract.GroupVoteEntryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigViewFactory implements Factory<GroupVoteEntryView> {
  private final GroupVoteEntryModule module;

  public ConfigViewFactory(GroupVoteEntryModule module) {
    this.module = module;
  }

  public static ConfigViewFactory create(GroupVoteEntryModule module) {
    return new ConfigViewFactory(module);
  }

  /**
   * Returns the module's view via provideView, and throws with the given message if it is null, so
   * injected fields are never null.
   */
  public static GroupVoteEntryView proxyProvideView(GroupVoteEntryModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupVoteEntryView get() {
    return proxyProvideView(module);
  }
}
