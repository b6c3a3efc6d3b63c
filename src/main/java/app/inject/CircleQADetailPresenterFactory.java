/*
 * Builds an InformationDetailModel on demand. get() draws a model from the provider, then the
 * static proxy passes it to the module and rejects a null answer. The constructor and create() are
 * interchangeable ways to make the factory.
 */
package app.inject;

import app.contract.InformationDetailContract;
import com.renvenia.yiping.mvp.model.CircleQADetailModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies InformationDetailContract.InformationDetailModel by passing a CircleQADetailModel from modelProvider
 * through CircleQADetailModule.provideModel.
 */
public final class CircleQADetailPresenterFactory implements Factory<InformationDetailContract.InformationDetailModel> {
  private final CircleQADetailModule module;

  /**
   * Asked for a model on every get(), so each request may yield a different instance depending on
   * this provider.
   */
  private final Provider<CircleQADetailModel> modelProvider;

  public CircleQADetailPresenterFactory(CircleQADetailModule module,
      Provider<CircleQADetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationDetailContract.InformationDetailModel get() {
    // Order matters only in that the model is fetched before provideModel is called with it. Both
    // happen again on every call.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static CircleQADetailPresenterFactory create(CircleQADetailModule module,
      Provider<CircleQADetailModel> modelProvider) {
    return new CircleQADetailPresenterFactory(module, modelProvider);
  }

  public static InformationDetailContract.InformationDetailModel proxyProvideModel(CircleQADetailModule instance,
      CircleQADetailModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if provideModel
    // returns null, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
