/*
 * Supplies the HotTopicListContract.HotTopicListView that HotTopicListModule.getView returns,
 * going back to the module on every get().
 */
package app.inject;

import app.contract.HotTopicListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameViewFactory implements Factory<HotTopicListContract.HotTopicListView> {
  private final HotTopicListModule module;

  public GameViewFactory(HotTopicListModule module) {
    this.module = module;
  }

  public static GameViewFactory create(HotTopicListModule module) {
    return new GameViewFactory(module);
  }

  /**
   * The helper returns the hot-topic list view, whatever the name suggests.
   */
  public static HotTopicListContract.HotTopicListView proxyProvideGameView(HotTopicListModule instance) {
    // checkNotNull throws with this message when getView returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotTopicListContract.HotTopicListView get() {
    return proxyProvideGameView(module);
  }
}
