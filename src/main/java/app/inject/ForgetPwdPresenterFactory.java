/*
 * Supplies a ForgetPwdContract2.Model by passing a ForgetPwdModel from the injected provider
 * through ForgetPwdPresenterModule.provideModel. get() fetches the model and then delegates to the
 * static proxyProvide, which throws NullPointerException if the module returns null.
 */
package app.inject;

import app.contract.ForgetPwdContract2;
import com.renvenia.yiping.mvp.model.ForgetPwdModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdContract2.Model> {
  private final ForgetPwdPresenterModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdPresenterFactory(ForgetPwdPresenterModule module, Provider<ForgetPwdModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPwdContract2.Model get() {  
    // The provider is consulted on each call; the factory itself caches nothing.
    return proxyProvide(module, modelProvider.get());
  }

  public static ForgetPwdPresenterFactory create(ForgetPwdPresenterModule module, Provider<ForgetPwdModel> modelProvider) {  
    return new ForgetPwdPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link ForgetPwdPresenterModule#provideModel(ForgetPwdModel)}. */
  public static ForgetPwdContract2.Model proxyProvide(ForgetPwdPresenterModule instance, ForgetPwdModel model) {  
    // Only the module's return value is checked, not the model passed in.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
