package app.inject;

import app.contract.RankBriefListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RankBriefListContract.View2 from RankBriefListModule.provideView() on every get().
 */
public final class RankBriefListViewFactory implements Factory<RankBriefListContract.View2> {
  private final RankBriefListModule module;

  public RankBriefListViewFactory(RankBriefListModule module) {
    this.module = module;
  }

  @Override
  public RankBriefListContract.View2 get() {
    return proxyGetView(module);
  }

  public static RankBriefListViewFactory create(RankBriefListModule module) {
    return new RankBriefListViewFactory(module);
  }

  /**
   * A null from provideView() is rejected with the message rather than returned.
   */
  public static RankBriefListContract.View2 proxyGetView(RankBriefListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
