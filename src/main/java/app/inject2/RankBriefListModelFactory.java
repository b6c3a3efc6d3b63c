package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.RankBriefListModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new RankBriefListModel per get(), with dependencies read from the providers at call
 * time.
 */
public final class RankBriefListModelFactory implements g_2<RankBriefListModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public RankBriefListModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankBriefListModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new RankBriefListModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Sets only the repository manager. Gson and application remain unset until injected.
   */
  public static RankBriefListModel newInstance(l_2 repositoryManager) {
    return new RankBriefListModel(repositoryManager);
  }

  @Override
  public RankBriefListModel get() {
    RankBriefListModel instance = newInstance(repositoryManagerProvider.get());
    // This model's injector uses injectGson and injectApplication, not the M-prefixed names other
    // models use. Keep these calls matched to that class.
    RankBriefListModelMembersInjector.injectGson(instance, gsonProvider.get());
    RankBriefListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
