/*
 * Supplies a HobbyContract.HobbyView taken from HobbyPresenterModule.getView(); the class keeps
 * only the module and re-reads the view on each get().
 */
package app.inject;

import app.contract.HobbyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameCategoryViewFactory implements Factory<HobbyContract.HobbyView> {
  private final HobbyPresenterModule module;

  public GameCategoryViewFactory(HobbyPresenterModule module) {
    this.module = module;
  }

  @Override
  public HobbyContract.HobbyView get() {
    return provideGameCategoryView(module);
  }

  public static GameCategoryViewFactory create(HobbyPresenterModule module) {
    return new GameCategoryViewFactory(module);
  }

  public static HobbyContract.HobbyView provideGameCategoryView(HobbyPresenterModule instance) {
    // A null view raises a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
