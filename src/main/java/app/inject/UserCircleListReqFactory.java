/*
 * Supplies a UserCircleListReq from a CircleChannelModule: get calls proxyProvideReq, which
 * invokes the module's provideListRequest and passes the result through checkNotNull. Each get
 * repeats that call, and a null request ends in NullPointerException with the quoted message.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserCircleListReqFactory implements Factory<UserCircleListReq> {
  private final CircleChannelModule module;

  public UserCircleListReqFactory(CircleChannelModule module) {
    this.module = module;
  }

  public static UserCircleListReqFactory create(CircleChannelModule module) {
    return new UserCircleListReqFactory(module);
  }

  public static UserCircleListReq proxyProvideReq(CircleChannelModule instance) {
    return Preconditions.checkNotNull(instance.provideListRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserCircleListReq get() {
    return proxyProvideReq(module);
  }
}
