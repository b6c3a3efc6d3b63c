/*
 * Supplies an InformationPostContract2.InformationPostService by handing a CircleAskQuestionModel
 * from the injected provider to CircleAskQuestionPresenterModule.provideCircleAskQuestionModel.
 * create() and the constructor only store the module and provider, so no work happens until get()
 * runs.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.CircleAskQuestionModel;
import app.contract.InformationPostContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleAskQuestionPresenterFactory implements Factory<InformationPostContract2.InformationPostService> {
  private final CircleAskQuestionPresenterModule module;

  private final Provider<CircleAskQuestionModel> modelProvider;

  public CircleAskQuestionPresenterFactory(CircleAskQuestionPresenterModule module,
      Provider<CircleAskQuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InformationPostContract2.InformationPostService get() {
    // A model is fetched from the provider on each get(), before the module is consulted.
    return provideCircleAskQuestionPresenter(module, modelProvider.get());
  }

  public static CircleAskQuestionPresenterFactory create(CircleAskQuestionPresenterModule module,
      Provider<CircleAskQuestionModel> modelProvider) {
    return new CircleAskQuestionPresenterFactory(module, modelProvider);
  }

  public static InformationPostContract2.InformationPostService provideCircleAskQuestionPresenter(
      CircleAskQuestionPresenterModule instance, CircleAskQuestionModel model) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // rather than a null dependency.
    return Preconditions.checkNotNull(instance.provideCircleAskQuestionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
