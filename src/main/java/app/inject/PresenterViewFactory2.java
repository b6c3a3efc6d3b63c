/*
 * Dagger factory supplying VideoCoverSelContract.View: each get() asks the VideoCoverSelModule
 * held since construction for its view. The module never changes, so every call returns whatever
 * that module's getView yields at that moment.
 */
package app.inject;

import app.contract.VideoCoverSelContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterViewFactory2 implements Factory<VideoCoverSelContract.View> {
  private final VideoCoverSelModule module;

  public PresenterViewFactory2(VideoCoverSelModule module) {
    this.module = module;
  }

  public static PresenterViewFactory2 create(VideoCoverSelModule module) {
      return new PresenterViewFactory2(module);
  }

  /**
   * Preconditions.checkNotNull returns getView's value as is when it is non-null, and throws
   * NullPointerException carrying this message when it is null.
   */
  public static VideoCoverSelContract.View provideView(VideoCoverSelModule instance) {
      // The message is attached to the getView result on its way out of Preconditions.checkNotNull.
      return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

  @Override
  public VideoCoverSelContract.View get() {
      return provideView(module);
    }
}
