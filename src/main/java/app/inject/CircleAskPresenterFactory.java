/*
 * Factory that supplies an InformationPostContract.InformationPostModel. Each get() takes a
 * CircleAskMutilpleTypeModel from the injected provider and passes it through the module's
 * provideModel, and a null result is rejected. The static create and provideCircleAskPresenter
 * methods build the factory or run the same provision without an instance.
 */
package app.inject;

import app.contract.InformationPostContract;

import com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleAskPresenterFactory implements Factory<InformationPostContract.InformationPostModel> {
  private final CircleAskModule module;

  private final Provider<CircleAskMutilpleTypeModel> modelProvider;

  public CircleAskPresenterFactory(CircleAskModule module,
                                       Provider<CircleAskMutilpleTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CircleAskPresenterFactory create(CircleAskModule module,
      Provider<CircleAskMutilpleTypeModel> modelProvider) {
    return new CircleAskPresenterFactory(module, modelProvider);
  }

  public static InformationPostContract.InformationPostModel provideCircleAskPresenter(
      CircleAskModule instance, CircleAskMutilpleTypeModel model) {
    // checkNotNull throws with this message when provideModel returns null, so a null never
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InformationPostContract.InformationPostModel get() {
    // The model is requested from the provider on every call and is not cached in this factory.
    return provideCircleAskPresenter(module, modelProvider.get());
  }
}
