/*
 * Creates and populates a CircleSettingModel each time get is called. The repository manager is
 * the one constructor argument. Afterwards the static setters of
 * CircleSettingModel_MembersInjector write the e_2 value and the Application. No instance is
 * cached, so every get returns a separate object.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleSettingModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleSettingModel_Factory implements Factory<CircleSettingModel> {
  /**
   * Only providers are stored, and their values are requested inside get, once per call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleSettingModel get() {
    // Construction comes before the setters because they write into the returned instance.
    CircleSettingModel instance = newCircleSettingModel(repositoryManagerProvider.get());
    CircleSettingModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CircleSettingModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleSettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callable without providers; get sets the other two values afterwards.
   */
  public static CircleSettingModel newCircleSettingModel(IRepositoryManager repositoryManager) {
    return new CircleSettingModel(repositoryManager);
  }
}
