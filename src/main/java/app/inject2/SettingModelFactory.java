package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SettingModel;
import dagger.internal.Factory;

import ed.e_2;
import ef.l_2;
import javax.inject.Provider;

/**
 * A new SettingModel per get(). None of the stored providers is checked for null until used.
 */
public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<l_2> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingModelFactory(
      Provider<l_2> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SettingModelFactory create(
      Provider<l_2> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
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
