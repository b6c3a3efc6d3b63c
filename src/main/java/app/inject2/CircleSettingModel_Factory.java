package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleSettingModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Creates CircleSettingModel instances. The repository manager goes to the constructor, and gson
 * and application are set on fields afterwards.
 */
public final class CircleSettingModel_Factory implements g_2<CircleSettingModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CircleSettingModel_Factory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh instance comes back on every call. Constructor code cannot depend on the injected
   * fields, since they are assigned only afterwards.
   */
  @Override
  public CircleSettingModel get() {
    CircleSettingModel instance = newCircleSettingModel(repositoryManagerProvider.get());
    // Uses the static setters from CircleSettingModel_MembersInjector rather than assigning fields
    // directly.
    CircleSettingModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CircleSettingModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleSettingModel_Factory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new CircleSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleSettingModel newCircleSettingModel(l_2 repositoryManager) {
    return new CircleSettingModel(repositoryManager);
  }
}
