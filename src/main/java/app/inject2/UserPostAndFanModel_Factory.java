/*
 * Builds a new UserPostAndFanModel on every get call. The repository manager is the constructor
 * argument. The e_2 value and the Application are set afterwards through the static setters of
 * UserPostAndFanModel_MembersInjector, so this factory and that injector share one field-writing
 * path.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.UserPostAndFanModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class UserPostAndFanModel_Factory implements Factory<UserPostAndFanModel> {
  /**
   * Only providers are held, and each get fetches all three values anew, so the providers decide
   * whether values are shared.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserPostAndFanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserPostAndFanModel get() {
    // The setters need this instance, so it is created first.
    UserPostAndFanModel instance = newUserPostAndFanModel(repositoryManagerProvider.get());
    UserPostAndFanModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    UserPostAndFanModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserPostAndFanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserPostAndFanModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without providers; the two injected values are set separately.
   */
  public static UserPostAndFanModel newUserPostAndFanModel(IRepositoryManager repositoryManager) {
    return new UserPostAndFanModel(repositoryManager);
  }
}
