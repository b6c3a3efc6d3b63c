/*
 * Supplies a DraftContract.DraftModel by handing a CircleContentModel from the injected provider
 * to CircleContentPresenterModule.provideModel. Each get() fetches the model first, then routes it
 * through the static proxyProvide, which throws NullPointerException if the module returns null.
 */
package app.inject;

import app.contract.DraftContract;
import com.renvenia.yiping.mvp.model.CircleContentModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory keeps no cached result, so any sharing of the model between injections comes from
 * the component that wraps this factory.
 */
public final class CircleContentPresenterFactory implements Factory<DraftContract.DraftModel> {
  private final CircleContentPresenterModule module;

  private final Provider<CircleContentModel> modelProvider;

  public CircleContentPresenterFactory(CircleContentPresenterModule module, Provider<CircleContentModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DraftContract.DraftModel get() {  
    // modelProvider.get() runs on every call, so whether two calls yield the same object depends
    // only on that provider's scope.
    return proxyProvide(module, modelProvider.get());
  }

  public static CircleContentPresenterFactory create(CircleContentPresenterModule module, Provider<CircleContentModel> modelProvider) {  
    return new CircleContentPresenterFactory(module, modelProvider);
  }

  /** Proxies {@link CircleContentPresenterModule#provideModel(CircleContentModel)}. */
  public static DraftContract.DraftModel proxyProvide(CircleContentPresenterModule instance, CircleContentModel model) {  
    // The null check applies to the value the module returns, not to the incoming model argument.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
