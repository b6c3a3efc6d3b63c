/*
 * Creates RankBriefListModel instances: get() passes the repository manager to the constructor,
 * then sets the two remaining dependencies with RankBriefListModelMembersInjector.injectGson and
 * injectApplication. The factory keeps only providers and builds a new model on every get().
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.RankBriefListModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class RankBriefListModelFactory implements Factory<RankBriefListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankBriefListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankBriefListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankBriefListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with just its constructor dependency; the e_2 and Application fields are left
   * for the caller.
   */
  public static RankBriefListModel newInstance(IRepositoryManager repositoryManager) {
    return new RankBriefListModel(repositoryManager);
  }

  @Override
  public RankBriefListModel get() {
    // Construction has to come before the setters, which need this instance to write into.
    RankBriefListModel instance = newInstance(repositoryManagerProvider.get());
    RankBriefListModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankBriefListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
