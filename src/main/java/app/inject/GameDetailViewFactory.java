/*
 * Dagger factory that exposes the view held by GameDetailModule. It reads the view through getView
 * on every get() call instead of caching it in the factory.
 */
package app.inject;

import app.contract.GameDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameDetailViewFactory implements Factory<GameDetailContract.View> {
  /**
   * The only state here. Both the instance path and the static provideView read from this module.
   */
  private final GameDetailModule module;

  public GameDetailViewFactory(GameDetailModule module) {
    this.module = module;
  }

  @Override
  public GameDetailContract.View get() {
    return provideView(module);
  }

  public static GameDetailViewFactory create(GameDetailModule module) {
    return new GameDetailViewFactory(module);
  }

  public static GameDetailContract.View provideView(GameDetailModule instance) {
    // A null from getView raises a NullPointerException with this message when the view is
    // injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
