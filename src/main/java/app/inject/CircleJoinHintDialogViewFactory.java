/*
 * Supplies UserCircleDetailContract3.View2 for dependency injection by calling
 * CircleJoinHintDialogModule.provideView() each time get() runs. No value is kept between calls,
 * and a null view is refused in the static proxy.
 */
package app.inject;

import app.contract.UserCircleDetailContract3;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleJoinHintDialogViewFactory implements Factory<UserCircleDetailContract3.View2> {
  private final CircleJoinHintDialogModule module;

  public CircleJoinHintDialogViewFactory(CircleJoinHintDialogModule module) {
    this.module = module;
  }

  @Override
  public UserCircleDetailContract3.View2 get() {
    return proxyGetView(module);
  }

  public static CircleJoinHintDialogViewFactory create(CircleJoinHintDialogModule module) {
    return new CircleJoinHintDialogViewFactory(module);
  }

  public static UserCircleDetailContract3.View2 proxyGetView(CircleJoinHintDialogModule instance) {
    // Returns the module's view unchanged when it is non-null, and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
