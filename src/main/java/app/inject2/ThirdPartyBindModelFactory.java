package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ThirdPartyBindModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new ThirdPartyBindModel on every get(); nothing is cached between calls.
 */
public final class ThirdPartyBindModelFactory implements g_2<ThirdPartyBindModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public ThirdPartyBindModelFactory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ThirdPartyBindModelFactory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new ThirdPartyBindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the two injected values stay unset when this is called directly.
   */
  public static ThirdPartyBindModel provideModel(l_2 repositoryManager) {
    return new ThirdPartyBindModel(repositoryManager);
  }

  @Override
  public ThirdPartyBindModel get() {
    // The gson and application values are set only after construction, so the constructor cannot
    // read them.
    ThirdPartyBindModel instance = provideModel(repositoryManagerProvider.get());
    ThirdPartyBindModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    ThirdPartyBindModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
