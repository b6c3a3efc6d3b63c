/*
 * Turns CircleDynamicModule2.provideCircleDynamicListReq into a Dagger Factory for the
 * dynamic-list request. Every get call goes back to the module, and a null result is refused.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCircleDynamicReqFactory implements Factory<CircleDynamicListReq> {
  private final CircleDynamicModule2 module;

  public ProvideCircleDynamicReqFactory(CircleDynamicModule2 module) {
    this.module = module;
  }

  @Override
  public CircleDynamicListReq get() {
    // checkNotNull returns the request unchanged when present and throws NullPointerException with
    // this message otherwise.
    return Preconditions.checkNotNull(
        module.provideCircleDynamicListReq(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideCircleDynamicReqFactory create(CircleDynamicModule2 module) {
    return new ProvideCircleDynamicReqFactory(module);
  }

  /** Proxies {@link CircleDynamicModule2#provideCircleDynamicListReq()}. */
  public static CircleDynamicListReq proxyProvide(CircleDynamicModule2 instance) {
    // Static form that takes the module as an argument; it calls the same module method and
    // applies the same null check.
    return Preconditions.checkNotNull(
        instance.provideCircleDynamicListReq(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
