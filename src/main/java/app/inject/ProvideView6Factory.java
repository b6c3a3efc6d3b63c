/*
 * Dagger factory that supplies a ContentContract.ContentView by calling getView on a
 * GameCategoryPresenterModule each time get runs.
 */
package app.inject;

import app.contract.ContentContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideView6Factory implements Factory<ContentContract.ContentView> {
  private final GameCategoryPresenterModule module;

  public ProvideView6Factory(GameCategoryPresenterModule module) {
    this.module = module;
  }

  @Override
  public ContentContract.ContentView get() {
    // Nothing is stored here, so every call goes back to the module.
    return provideView(module);
  }

  public static ProvideView6Factory create(GameCategoryPresenterModule module) {
    return new ProvideView6Factory(module);
  }

  public static ContentContract.ContentView provideView(GameCategoryPresenterModule module) {
    // A null view from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
