/*
 * Supplies a VotePostContract.Model by handing a VotePostModel from the injected provider to
 * VotePostPresenterModule.provideModel. get() fetches the model, then calls the static
 * proxyProvide, which throws NullPointerException if the module returns null.
 */
package app.inject;

import app.contract.VotePostContract;
import com.renvenia.yiping.mvp.model.VotePostModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VotePostPresenterFactory implements Factory<VotePostContract.Model> {
  private final VotePostPresenterModule module;

  private final Provider<VotePostModel> modelProvider;

  /**
   * Both arguments are stored unchecked and used only when get() runs.
   */
  public VotePostPresenterFactory(VotePostPresenterModule module, Provider<VotePostModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VotePostContract.Model get() {  
    // The provider runs first on each call, so sharing depends on its scope.
    return proxyProvide(module, modelProvider.get());
  }

  public static VotePostPresenterFactory create(VotePostPresenterModule module, Provider<VotePostModel> modelProvider) {  
    return new VotePostPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link VotePostPresenterModule#provideModel(VotePostModel)}. */
  public static VotePostContract.Model proxyProvide(VotePostPresenterModule instance, VotePostModel model) {  
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
