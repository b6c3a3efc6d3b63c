/*
 * Supplies a LoginRegContract.Model by passing a LoginRegModel from the injected provider to
 * LoginRegPresenterModule.provideModel. get() fetches the model, then calls the static
 * proxyProvide, which throws NullPointerException on a null module result.
 */
package app.inject;

import app.contract.LoginRegContract;
import com.renvenia.yiping.mvp.model.LoginRegModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRegPresenterFactory implements Factory<LoginRegContract.Model> {
  private final LoginRegPresenterModule module;

  private final Provider<LoginRegModel> modelProvider;

  /**
   * Arguments are stored unchecked; a null only fails once get() runs.
   */
  public LoginRegPresenterFactory(LoginRegPresenterModule module, Provider<LoginRegModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginRegContract.Model get() {  
    // The provider runs first on every call, so sharing depends on its scope.
    return proxyProvide(module, modelProvider.get());
  }

  public static LoginRegPresenterFactory create(LoginRegPresenterModule module, Provider<LoginRegModel> modelProvider) {  
    return new LoginRegPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link LoginRegPresenterModule#provideModel(LoginRegModel)}. */
  public static LoginRegContract.Model proxyProvide(LoginRegPresenterModule instance, LoginRegModel model) {  
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
