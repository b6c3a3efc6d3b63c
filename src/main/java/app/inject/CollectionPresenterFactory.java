/*
 * Produces a ReservedContract.ReservedModel on demand. get() fetches a model from the provider,
 * and the static proxy hands it to the module, then refuses a null result. create() simply wraps
 * the constructor.
 */
package app.inject;

import app.contract.ReservedContract;
import com.renvenia.yiping.mvp.model.CollectionModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReservedContract.ReservedModel by passing a CollectionModel from modelProvider through
 * CollectionModule.provideModel.
 */
public final class CollectionPresenterFactory implements Factory<ReservedContract.ReservedModel> {
  private final CollectionModule module;

  /**
   * Queried once per get() and never cached here.
   */
  private final Provider<CollectionModel> modelProvider;

  public CollectionPresenterFactory(CollectionModule module,
      Provider<CollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReservedContract.ReservedModel get() {
    // A new provider lookup and module call happen on every invocation.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static CollectionPresenterFactory create(CollectionModule module,
      Provider<CollectionModel> modelProvider) {
    return new CollectionPresenterFactory(module, modelProvider);
  }

  public static ReservedContract.ReservedModel proxyProvideModel(CollectionModule instance, CollectionModel model) {
    // Throws NullPointerException with this message when provideModel yields null, so callers can
    // rely on a non-null value.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
