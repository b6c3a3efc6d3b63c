/*
 * Dagger factory that turns a CircleQuestionAnswerModel into the BasicContract.BasicModel binding.
 * get() pulls a model from the provider and passes it through the static provideModel. That method
 * calls the module's provideModel and fails with a NullPointerException when the module returns
 * null. The static method can also be called directly by code that already holds a model, without
 * going through a provider.
 */
package app.inject;

import app.contract.BasicContract;
import com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies the circle question list's model through CircleQuestionAnswerModule.provideModel. */
public final class QuestionAnswerProvideFactory implements Factory<BasicContract.BasicModel> {
  private final CircleQuestionAnswerModule module;
  private final Provider<CircleQuestionAnswerModel> modelProvider;

  public QuestionAnswerProvideFactory(CircleQuestionAnswerModule module, Provider<CircleQuestionAnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BasicContract.BasicModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static QuestionAnswerProvideFactory create(CircleQuestionAnswerModule module, Provider<CircleQuestionAnswerModel> modelProvider) {
    return new QuestionAnswerProvideFactory(module, modelProvider);
  }

  public static BasicContract.BasicModel provideModel(CircleQuestionAnswerModule instance, CircleQuestionAnswerModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
