package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GameDetailModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new GameDetailModel on every get(); nothing is cached between calls.
 */
public final class GameDetailModelFactory implements g_2<GameDetailModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public GameDetailModelFactory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GameDetailModelFactory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new GameDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the two injected values stay unset when this is called directly.
   */
  public static GameDetailModel provideModel(l_2 repositoryManager) {
    return new GameDetailModel(repositoryManager);
  }

  @Override
  public GameDetailModel get() {
    // The gson and application values are set only after construction, so the constructor cannot
    // read them.
    GameDetailModel instance = provideModel(repositoryManagerProvider.get());
    GameDetailModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    GameDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
