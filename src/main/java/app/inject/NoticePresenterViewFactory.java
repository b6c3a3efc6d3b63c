/*
 * Supplies the ScreenView held by a CircleChannelModule: get delegates to proxyProvideView, which
 * calls the module's provideView on each get. If that returns null, it throws NullPointerException
 * with the quoted message.
 */
package app.inject;

import app.contract.ScreenContract.ScreenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticePresenterViewFactory implements Factory<ScreenView> {
  private final CircleChannelModule module;

  public NoticePresenterViewFactory(CircleChannelModule module) {
    this.module = module;
  }

  public static NoticePresenterViewFactory create(CircleChannelModule module) {
    return new NoticePresenterViewFactory(module);
  }

  public static ScreenView proxyProvideView(CircleChannelModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScreenView get() {
    return proxyProvideView(module);
  }
}
