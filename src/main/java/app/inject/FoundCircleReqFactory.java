/*
 * Supplies a FoundCircleReq by delegating to CircleHomeModule.provideFoundCircleReq() on each
 * get(), with no caching in this class.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundCircleReqFactory implements Factory<FoundCircleReq> {
  private final CircleHomeModule module;

  public FoundCircleReqFactory(CircleHomeModule module) {
    this.module = module;
  }

  @Override
  public FoundCircleReq get() {
    return provideFoundCircleReq(module);
  }

  public static FoundCircleReqFactory create(CircleHomeModule module) {
    return new FoundCircleReqFactory(module);
  }

  public static FoundCircleReq provideFoundCircleReq(CircleHomeModule instance) {
    // A null request from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFoundCircleReq(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
