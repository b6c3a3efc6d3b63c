/*
 * Supplies a SurveyPostContract2.View2 by calling provideView on a SurveyPostModule. get()
 * forwards to the static proxyProvide, which throws NullPointerException on a null view.
 */
package app.inject;

import app.contract.SurveyPostContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory3 implements Factory<SurveyPostContract2.View2> {
  private final SurveyPostModule module;

  public ProvideViewFactory3(SurveyPostModule module) {  
    this.module = module;
  }

  @Override
  public SurveyPostContract2.View2 get() {  
    // Each call asks the module again; no view is cached here.
    return proxyProvide(module);
  }

  public static ProvideViewFactory3 create(SurveyPostModule module) {  
    return new ProvideViewFactory3(module);
  }

  public static SurveyPostContract2.View2 proxyProvide(SurveyPostModule instance) {  
    // A null from provideView throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
