/*
 * Supplies a LoginRegContract.View from LoginRegPresenterModule.getView. get() forwards to the
 * static proxyProvide, which throws NullPointerException if the view is null.
 */
package app.inject;

import app.contract.LoginRegContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoginRegViewFactory implements Factory<LoginRegContract.View> {
  private final LoginRegPresenterModule module;

  public ProvideLoginRegViewFactory(LoginRegPresenterModule module) {  
    this.module = module;
  }

  @Override
  public LoginRegContract.View get() {  
    // Each call returns whatever the module gives at that moment; no view is stored here.
    return proxyProvide(module);
  }

  public static ProvideLoginRegViewFactory create(LoginRegPresenterModule module) {  
    return new ProvideLoginRegViewFactory(module);
  }

  public static LoginRegContract.View proxyProvide(LoginRegPresenterModule instance) {  
    // Throws NullPointerException with the message if getView returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
