/*
 * Supplies an AnswerBriefContract.Model to the dependency graph by pairing an
 * AnswerBriefListPresenterModule with a provider of AnswerBriefListModel. get() pulls a model from
 * the provider and passes both to the static provide method, which asks the module's provideModel
 * for the result.
 */
package app.inject;

import com.renvenia.yiping.mvp.model.AnswerBriefListModel;
import app.contract.AnswerBriefContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnswerBriefListPresenterFactory implements Factory<AnswerBriefContract.Model> {
  private final AnswerBriefListPresenterModule module;

  private final Provider<AnswerBriefListModel> modelProvider;

  public AnswerBriefListPresenterFactory(AnswerBriefListPresenterModule module,
      Provider<AnswerBriefListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnswerBriefContract.Model get() {
    // The provider is queried on every call, so whether one model is reused depends on how that
    // provider is scoped, not on this class.
    return provideAnswerBriefListPresenter(module, modelProvider.get());
  }

  public static AnswerBriefListPresenterFactory create(AnswerBriefListPresenterModule module,
      Provider<AnswerBriefListModel> modelProvider) {
    return new AnswerBriefListPresenterFactory(module, modelProvider);
  }

  public static AnswerBriefContract.Model provideAnswerBriefListPresenter(
      AnswerBriefListPresenterModule instance, AnswerBriefListModel model) {
    // A null from provideModel becomes a NullPointerException carrying this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
