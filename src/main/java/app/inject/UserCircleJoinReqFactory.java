/*
 * Supplies the UserCircleJoinReq built by CirclePayModule.provideUserCircleJoinReq, calling the
 * module again on every get().
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.UserCircleJoinReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCircleJoinReqFactory implements Factory<UserCircleJoinReq> {
  private final CirclePayModule module;

  public UserCircleJoinReqFactory(CirclePayModule module) {
    this.module = module;
  }

  public static UserCircleJoinReqFactory create(CirclePayModule module) {
    return new UserCircleJoinReqFactory(module);
  }

  /**
   * The static form lets callers that have only a module get the same checked request.
   */
  public static UserCircleJoinReq proxyProvideUserCircleJoinReq(CirclePayModule instance) {
    // A null request from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserCircleJoinReq(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserCircleJoinReq get() {
    return proxyProvideUserCircleJoinReq(module);
  }
}
