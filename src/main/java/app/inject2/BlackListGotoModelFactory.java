package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.BlackListGotoModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new BlackListGotoModel on every get(); nothing is cached between calls.
 */
public final class BlackListGotoModelFactory implements g_2<BlackListGotoModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public BlackListGotoModelFactory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlackListGotoModelFactory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new BlackListGotoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset when this is called directly.
   */
  public static BlackListGotoModel provideModel(l_2 repositoryManager) {
    return new BlackListGotoModel(repositoryManager);
  }

  @Override
  public BlackListGotoModel get() {
    // Both fields are assigned after construction, so the constructor cannot read the gson or
    // application values.
    BlackListGotoModel instance = provideModel(repositoryManagerProvider.get());
    BlackListGotoModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlackListGotoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
