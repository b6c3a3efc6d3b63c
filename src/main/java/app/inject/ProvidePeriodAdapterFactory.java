/*
 * Supplies a PeriodAdapter by calling provideSelectState on a ChoiceCirclePriceModule.
 * ProvideSelectCirclePriceFactory reads the same module type through provideSelectedPrice.
 */
package app.inject;

import adapter.PeriodAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePeriodAdapterFactory implements Factory<PeriodAdapter> {
  private final ChoiceCirclePriceModule module;

  public ProvidePeriodAdapterFactory(ChoiceCirclePriceModule module) {  
    this.module = module;
  }

  @Override
  public PeriodAdapter get() {  
    // Each call asks the module again; nothing is cached in the factory.
    return proxyProvide(module);
  }

  public static ProvidePeriodAdapterFactory create(ChoiceCirclePriceModule module) {  
    return new ProvidePeriodAdapterFactory(module);
  }

  public static PeriodAdapter proxyProvide(ChoiceCirclePriceModule instance) {  
    // Throws NullPointerException with the message if provideSelectState returns null.
    return Preconditions.checkNotNull(instance.provideSelectState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
