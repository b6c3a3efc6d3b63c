/*
 * Supplies a MemberPageReq by calling CircleMemberListModule.provideMemberPageReq() each time
 * get() runs; the class holds only the module.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberPageReqFactory implements Factory<MemberPageReq> {
  private final CircleMemberListModule module;

  public MemberPageReqFactory(CircleMemberListModule module) {
    this.module = module;
  }

  @Override
  public MemberPageReq get() {
    return provideMemberPageReq(module);
  }

  public static MemberPageReqFactory create(CircleMemberListModule module) {
    return new MemberPageReqFactory(module);
  }

  public static MemberPageReq provideMemberPageReq(CircleMemberListModule instance) {
    // checkNotNull turns a null request from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMemberPageReq(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
