/*
 * Supplies the UserCircleDetailContract.UserCircleDetailView of a CircleUnJoinedPresenterModule,
 * re-reading it through getView() on each get() with no caching here.
 */
package app.inject;

import app.contract.UserCircleDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleUnJoinedViewFactory implements Factory<UserCircleDetailContract.UserCircleDetailView> {
  private final CircleUnJoinedPresenterModule module;

  public CircleUnJoinedViewFactory(CircleUnJoinedPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserCircleDetailContract.UserCircleDetailView get() {
    return provideCircleUnJoinedView(module);
  }

  public static CircleUnJoinedViewFactory create(CircleUnJoinedPresenterModule module) {
    return new CircleUnJoinedViewFactory(module);
  }

  public static UserCircleDetailContract.UserCircleDetailView provideCircleUnJoinedView(
      CircleUnJoinedPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message when getView() returns null, so
    // a missing view surfaces at injection time.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
