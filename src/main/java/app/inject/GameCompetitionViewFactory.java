/*
 * Supplies the GameCompetitionContract.View returned by GameCompetitionModule.getView; get() calls
 * the module again each time.
 */
package app.inject;

import app.contract.GameCompetitionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameCompetitionViewFactory implements Factory<GameCompetitionContract.View> {
  private final GameCompetitionModule module;

  public GameCompetitionViewFactory(GameCompetitionModule module) {
    this.module = module;
  }

  public static GameCompetitionViewFactory create(GameCompetitionModule module) {
    return new GameCompetitionViewFactory(module);
  }

  /**
   * The helper returns the view from getView, not a module.
   */
  public static GameCompetitionContract.View proxyProvideGameCompetitionModule(
      GameCompetitionModule instance) {
    // Null from getView is refused with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GameCompetitionContract.View get() {
    return proxyProvideGameCompetitionModule(module);
  }
}
