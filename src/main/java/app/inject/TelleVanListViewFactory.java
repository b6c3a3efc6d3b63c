/*
 * Supplies the GamePostContract.GamePostView binding by calling GamePostViewModule.provideView on
 * each get. It fails fast if the module returns null.
 */
package app.inject;

import app.contract.GamePostContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelleVanListViewFactory implements Factory<GamePostContract.GamePostView> {
  private final GamePostViewModule module;

  public TelleVanListViewFactory(GamePostViewModule module) {
    this.module = module;
  }

  @Override
  public GamePostContract.GamePostView get() {
    return provideView(module);
  }

  public static TelleVanListViewFactory create(GamePostViewModule module) {
    return new TelleVanListViewFactory(module);
  }

  // Used by get and usable directly; both paths return the module's view after the null check.
  public static GamePostContract.GamePostView provideView(GamePostViewModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
