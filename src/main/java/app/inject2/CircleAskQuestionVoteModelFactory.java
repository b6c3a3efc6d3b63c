/*
 * Builds CircleAskQuestionVoteModel objects for Dagger's Factory interface. get() constructs one
 * from the repository manager provider, then sets its mGson and mApplication fields from the other
 * two providers before returning it. create and the constructor only store the three providers;
 * nothing is fetched until get() runs.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleAskQuestionVoteModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleAskQuestionVoteModelFactory implements Factory<CircleAskQuestionVoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleAskQuestionVoteModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CircleAskQuestionVoteModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleAskQuestionVoteModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path calls only the constructor and needs no providers, so mGson and mApplication stay as
   * the model's own constructor leaves them.
   */
  public static CircleAskQuestionVoteModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleAskQuestionVoteModel(repositoryManager);
  }

  /**
   * No instance is cached here, so every call builds a new model and queries each of the three
   * providers once.
   */
  @Override
  public CircleAskQuestionVoteModel get() {
    CircleAskQuestionVoteModel circleAskQuestionVoteModel = newInstance(repositoryManagerProvider.get());
    CircleAskQuestionVoteModelInjector.injectMGson(circleAskQuestionVoteModel, mGsonProvider.get().gson());
    CircleAskQuestionVoteModelInjector.injectMApplication(circleAskQuestionVoteModel, mApplicationProvider.get());
    return circleAskQuestionVoteModel;
  }
}
