/*
 * Creates DiscoverModel objects. get() constructs the model from a repository manager, then passes
 * the value from the provider typed e_2 to DiscoverModel_MembersInjector.injectMGson and the
 * Application to injectMApplication. Nothing wraps the value; it goes to the setter exactly as
 * provided. Each get() call asks all three providers again and returns a new model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import ed.e_2;
import com.renvenia.yiping.mvp.model.DiscoverModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiscoverModelFactory implements Factory<DiscoverModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Named gsonProvider but typed e_2, so injectMGson on DiscoverModel_MembersInjector must accept
   * an e_2.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiscoverModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiscoverModel get() {
    DiscoverModel instance = newDiscoverModel(repositoryManagerProvider.get());
    DiscoverModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    DiscoverModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DiscoverModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new DiscoverModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model with no field injection; get() adds it.
   */
  public static DiscoverModel newDiscoverModel(IRepositoryManager repositoryManager) {
    return new DiscoverModel(repositoryManager);
  }
}
