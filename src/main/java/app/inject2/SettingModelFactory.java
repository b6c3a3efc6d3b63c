/*
 * Produces SettingModel objects. Each get() constructs one from the provided IRepositoryManager,
 * then sets its mGson and mApplication fields before returning it. The three providers are stored
 * by the constructor, which create simply calls.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.SettingModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static SettingModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Needs no providers; setting up the fields is left to get().
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }

  /**
   * mGson receives the result of gson() called on the object from mGsonProvider, while
   * mApplication is the provider's value as is. Every call queries each provider once and builds a
   * new model.
   */
  @Override
  public SettingModel get() {
    SettingModel settingModel = newInstance(repositoryManagerProvider.get());
    SettingModelInjector.injectMGson(settingModel, mGsonProvider.get().gson());
    SettingModelInjector.injectMApplication(settingModel, mApplicationProvider.get());
    return settingModel;
  }
}
