/*
 * Turns a CircleAskQuestionVoteModel into the CircleAskContract.CircleAskService returned by
 * CircleAskQuestionVoteModule.provideModel. get() first pulls a model from the provider, then
 * hands the module and that model to the static helper, which refuses a null service.
 */
package app.inject;

import app.contract.CircleAskContract;
import com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleAskQuestionVoteFactory implements Factory<CircleAskContract.CircleAskService> {
  private final CircleAskQuestionVoteModule module;

  private final Provider<CircleAskQuestionVoteModel> modelProvider;

  /**
   * Both arguments are kept as given; nothing is resolved until get() is called.
   */
  public CircleAskQuestionVoteFactory(CircleAskQuestionVoteModule module,
      Provider<CircleAskQuestionVoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CircleAskQuestionVoteFactory create(CircleAskQuestionVoteModule module,
      Provider<CircleAskQuestionVoteModel> modelProvider) {
    return new CircleAskQuestionVoteFactory(module, modelProvider);
  }

  public static CircleAskContract.CircleAskService proxyProvideCircleAskQuestionVoteView(
      CircleAskQuestionVoteModule instance, CircleAskQuestionVoteModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CircleAskContract.CircleAskService get() {
    // The provider is called before provideModel runs, so an exception from the provider surfaces
    // before the module is consulted.
    return proxyProvideCircleAskQuestionVoteView(module, modelProvider.get());
  }
}
