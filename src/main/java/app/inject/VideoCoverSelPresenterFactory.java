/*
 * Supplies a VideoCoverSelContract.Model through VideoCoverSelModule.provideModel, which returns
 * its argument unchanged. get() fetches a VideoCoverSelModel from the provider and passes it
 * through the static proxyProvide, so the injected object is the same one the provider produced.
 */
package app.inject;

import app.contract.VideoCoverSelContract;
import com.renvenia.yiping.mvp.model.VideoCoverSelModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCoverSelPresenterFactory implements Factory<VideoCoverSelContract.Model> {
  private final VideoCoverSelModule module;

  private final Provider<VideoCoverSelModel> modelProvider;

  public VideoCoverSelPresenterFactory(VideoCoverSelModule module, Provider<VideoCoverSelModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoCoverSelContract.Model get() {  
    // Example: if modelProvider yields model M, provideModel(M) returns M, the check passes, and M
    // is returned as the contract type.
    return proxyProvide(module, modelProvider.get());
  }

  public static VideoCoverSelPresenterFactory create(VideoCoverSelModule module, Provider<VideoCoverSelModel> modelProvider) {  
    return new VideoCoverSelPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link VideoCoverSelModule#provideModel(VideoCoverSelModel)}. */
  public static VideoCoverSelContract.Model proxyProvide(VideoCoverSelModule instance, VideoCoverSelModel model) {  
    // Because provideModel returns its argument, this check passes whenever the provider gave a
    // non-null model.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
