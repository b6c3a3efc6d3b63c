/*
 * Supplies a SelectCirclePrice by calling provideSelectedPrice on a ChoiceCirclePriceModule.
 * ProvidePeriodAdapterFactory reads the same module type through provideSelectState.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.entity.net.SelectCirclePrice;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSelectCirclePriceFactory implements Factory<SelectCirclePrice> {
  private final ChoiceCirclePriceModule module;

  public ProvideSelectCirclePriceFactory(ChoiceCirclePriceModule module) {  
    this.module = module;
  }

  @Override
  public SelectCirclePrice get() {  
    // Each call goes back to the module; the factory holds no price of its own.
    return proxyProvide(module);
  }

  public static ProvideSelectCirclePriceFactory create(ChoiceCirclePriceModule module) {  
    return new ProvideSelectCirclePriceFactory(module);
  }

  public static SelectCirclePrice proxyProvide(ChoiceCirclePriceModule instance) {  
    // Throws NullPointerException with the message if provideSelectedPrice returns null.
    return Preconditions.checkNotNull(instance.provideSelectedPrice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
