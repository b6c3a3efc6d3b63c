package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.RankDetailModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new RankDetailModel on every get(); nothing is cached between calls.
 */
public final class RankDetailModelFactory implements g_2<RankDetailModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public RankDetailModelFactory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static RankDetailModelFactory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new RankDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the two injected values stay unset when this is called directly.
   */
  public static RankDetailModel provideModel(l_2 repositoryManager) {
    return new RankDetailModel(repositoryManager);
  }

  @Override
  public RankDetailModel get() {
    // The gson and application values are set only after construction, so the constructor cannot
    // read them.
    RankDetailModel instance = provideModel(repositoryManagerProvider.get());
    RankDetailModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    RankDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
