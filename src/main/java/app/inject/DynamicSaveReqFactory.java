/*
 * Supplies a DynamicSaveReq from a CircleDynamicModule2 by calling its provideDynamicSaveReq
 * through proxyProvideReq. No request is cached here, so each get call asks the module again. A
 * null return makes checkNotNull throw NullPointerException with the quoted message.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.DynamicSaveReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicSaveReqFactory implements Factory<DynamicSaveReq> {
  private final CircleDynamicModule2 module;

  public DynamicSaveReqFactory(CircleDynamicModule2 module) {
    this.module = module;
  }

  public static DynamicSaveReqFactory create(CircleDynamicModule2 module) {
    return new DynamicSaveReqFactory(module);
  }

  public static DynamicSaveReq proxyProvideReq(CircleDynamicModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDynamicSaveReq(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicSaveReq get() {
    return proxyProvideReq(module);
  }
}
