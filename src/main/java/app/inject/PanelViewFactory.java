/*
 * Supplies a UserCircleView from a CircleSettingModule by calling its provideSettingView through
 * the static proxyProvideView. Each get call invokes the module method again, and a null result
 * makes checkNotNull throw NullPointerException instead of injecting it.
 */
package app.inject;

import app.contract.UserCircleContract.UserCircleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanelViewFactory implements Factory<UserCircleView> {
  private final CircleSettingModule module;

  public PanelViewFactory(CircleSettingModule module) {
    this.module = module;
  }

  public static PanelViewFactory create(CircleSettingModule module) {
    return new PanelViewFactory(module);
  }

  public static UserCircleView proxyProvideView(CircleSettingModule instance) {
    return Preconditions.checkNotNull(instance.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserCircleView get() {
    return proxyProvideView(module);
  }
}
