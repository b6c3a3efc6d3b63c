/*
 * Supplies a ForgetPwdContract2.View2 from ForgetPwdPresenterModule.getView. get() forwards to the
 * static proxyProvide, which throws NullPointerException on a null result.
 */
package app.inject;

import app.contract.ForgetPwdContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideForgetPwdViewFactory implements Factory<ForgetPwdContract2.View2> {
  private final ForgetPwdPresenterModule module;

  public ProvideForgetPwdViewFactory(ForgetPwdPresenterModule module) {  
    this.module = module;
  }

  @Override
  public ForgetPwdContract2.View2 get() {  
    // Each call asks the module again, so no view is held by the factory.
    return proxyProvide(module);
  }

  public static ProvideForgetPwdViewFactory create(ForgetPwdPresenterModule module) {  
    return new ProvideForgetPwdViewFactory(module);
  }

  public static ForgetPwdContract2.View2 proxyProvide(ForgetPwdPresenterModule instance) {  
    // Only the module's getView result is checked; the module argument itself is dereferenced
    // without a check.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
