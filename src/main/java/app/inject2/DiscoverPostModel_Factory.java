/*
 * Turns three providers into a finished DiscoverPostModel on each get call. The repository manager
 * goes to the constructor. The e_2 value and the Application are then set through the static
 * setters of DiscoverPostModel_MembersInjector, the same ones that injector uses, so both routes
 * fill the fields the same way.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.DiscoverPostModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class DiscoverPostModel_Factory implements Factory<DiscoverPostModel> {
  /**
   * Providers are held rather than values, and every get call fetches all three anew.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiscoverPostModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiscoverPostModel get() {
    // Each call creates a new instance, and the setters run only after it exists.
    DiscoverPostModel instance = newDiscoverPostModel(repositoryManagerProvider.get());
    DiscoverPostModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    DiscoverPostModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DiscoverPostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DiscoverPostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static so the model can be built from a repository manager alone.
   */
  public static DiscoverPostModel newDiscoverPostModel(IRepositoryManager repositoryManager) {
    return new DiscoverPostModel(repositoryManager);
  }
}
