/*
 * Supplies a CircleContract.CircleModel by passing a CircleHasJoinedModel from the injected
 * provider through CircleHasJoinedPresenterModule.provideModel. get() pulls the model and then
 * delegates to the static proxyProvide, which also lets callers run the module method without a
 * factory instance.
 */
package app.inject;

import app.contract.CircleContract;
import com.renvenia.yiping.mvp.model.CircleHasJoinedModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleHasJoinedPresenterFactory implements Factory<CircleContract.CircleModel> {
  private final CircleHasJoinedPresenterModule module;

  private final Provider<CircleHasJoinedModel> modelProvider;

  /**
   * Both arguments are stored without checks, so a null module or provider only fails, as a
   * NullPointerException, when get() runs.
   */
  public CircleHasJoinedPresenterFactory(CircleHasJoinedPresenterModule module, Provider<CircleHasJoinedModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleContract.CircleModel get() {  
    return proxyProvide(module, modelProvider.get());
  }

  public static CircleHasJoinedPresenterFactory create(CircleHasJoinedPresenterModule module, Provider<CircleHasJoinedModel> modelProvider) {  
    return new CircleHasJoinedPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link CircleHasJoinedPresenterModule#provideModel(CircleHasJoinedModel)}. */
  public static CircleContract.CircleModel proxyProvide(CircleHasJoinedPresenterModule instance, CircleHasJoinedModel model) {  
    // A null from provideModel throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
