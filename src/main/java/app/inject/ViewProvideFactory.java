/*
 * Dagger factory for BlackListContract.BlackListView that reads the view from BlackListGotoModule
 * through getView. It adds nothing but a null check, so the view returned is exactly the one the
 * module holds.
 */
package app.inject;

import app.contract.BlackListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProvideFactory implements Factory<BlackListContract.BlackListView> {
  /**
   * Kept so that get() can delegate to the static provideView with the same module each time.
   */
  private final BlackListGotoModule module;

  public ViewProvideFactory(BlackListGotoModule module) {
    this.module = module;
  }

  @Override
  public BlackListContract.BlackListView get() {
    return provideView(module);
  }

  public static ViewProvideFactory create(BlackListGotoModule module) {
    return new ViewProvideFactory(module);
  }

  public static BlackListContract.BlackListView provideView(BlackListGotoModule instance) {
    // A null from getView triggers a NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
