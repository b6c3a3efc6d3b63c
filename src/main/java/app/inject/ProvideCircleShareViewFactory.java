/*
 * Supplies a BasicContract2.BasicView by calling provideView on a CircleShareModule. get() takes
 * no provider input and forwards to the static proxyProvide, which rejects a null view.
 */
package app.inject;

import app.contract.BasicContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCircleShareViewFactory implements Factory<BasicContract2.BasicView> {
  private final CircleShareModule module;

  public ProvideCircleShareViewFactory(CircleShareModule module) {  
    this.module = module;
  }

  @Override
  public BasicContract2.BasicView get() {  
    // The module is asked on every call; nothing is cached here.
    return proxyProvide(module);
  }

  public static ProvideCircleShareViewFactory create(CircleShareModule module) {  
    return new ProvideCircleShareViewFactory(module);
  }

  public static BasicContract2.BasicView proxyProvide(CircleShareModule instance) {  
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
