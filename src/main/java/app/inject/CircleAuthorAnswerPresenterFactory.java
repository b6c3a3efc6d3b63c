/*
 * Builds an AnswerQuestionService on demand. get() first pulls a model from the provider, then the
 * static proxy runs the module method and refuses a null result. create() and the public
 * constructor give the same factory, so either can be used to wire it.
 */
package app.inject;

import app.contract.AnswerQuestionContract;
import com.renvenia.yiping.mvp.model.CircleAuthorAnswerModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AnswerQuestionContract.AnswerQuestionService by passing a CircleAuthorAnswerModel from modelProvider
 * through CircleAuthorAnswerModule.provideModel.
 */
public final class CircleAuthorAnswerPresenterFactory implements Factory<AnswerQuestionContract.AnswerQuestionService> {
  private final CircleAuthorAnswerModule module;

  /**
   * Read once per get(), never stored, so whatever lifetime this provider gives its models decides
   * whether callers share one.
   */
  private final Provider<CircleAuthorAnswerModel> modelProvider;

  public CircleAuthorAnswerPresenterFactory(CircleAuthorAnswerModule module,
      Provider<CircleAuthorAnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnswerQuestionContract.AnswerQuestionService get() {
    // The provider is consulted before the module, and both are consulted again on each call,
    // since nothing here is cached.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static CircleAuthorAnswerPresenterFactory create(CircleAuthorAnswerModule module,
      Provider<CircleAuthorAnswerModel> modelProvider) {
    return new CircleAuthorAnswerPresenterFactory(module, modelProvider);
  }

  public static AnswerQuestionContract.AnswerQuestionService proxyProvideModel(CircleAuthorAnswerModule instance,
      CircleAuthorAnswerModel model) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // provideModel returns null, so a caller never receives null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
