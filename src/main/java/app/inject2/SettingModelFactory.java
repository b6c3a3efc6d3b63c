package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SettingModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * A new SettingModel per get(). None of the stored providers is checked for null until used.
 */
public final class SettingModelFactory implements g_2<SettingModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public SettingModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SettingModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction without mGson or mApplication, which are set separately.
   */
  public static SettingModel newInstance(l_2 repositoryManager) {
    return new SettingModel(repositoryManager);
  }

  @Override
  public SettingModel get() {
    // If the repository manager provider throws, the remaining two providers are not consulted.
    SettingModel settingModel = newInstance(repositoryManagerProvider.get());
    SettingModelInjector.injectMGson(settingModel, mGsonProvider.get().gson());
    SettingModelInjector.injectMApplication(settingModel, mApplicationProvider.get());
    return settingModel;
  }
}
