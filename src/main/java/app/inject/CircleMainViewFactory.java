/*
 * Supplies the CaptchaCheckContract.CaptchaCheckView binding by reading CaptchaCheckModule.getView
 * on each get. It fails fast if the module holds null.
 */
package app.inject;

import app.contract.CaptchaCheckContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleMainViewFactory implements Factory<CaptchaCheckContract.CaptchaCheckView> {
  private final CaptchaCheckModule module;

  public CircleMainViewFactory(CaptchaCheckModule module) {
    this.module = module;
  }

  @Override
  public CaptchaCheckContract.CaptchaCheckView get() {
    return provideView(module);
  }

  public static CircleMainViewFactory create(CaptchaCheckModule module) {
    return new CircleMainViewFactory(module);
  }

  // Returns the module's stored view as is, so every call yields the object the module was built
  // with.
  public static CaptchaCheckContract.CaptchaCheckView provideView(CaptchaCheckModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
