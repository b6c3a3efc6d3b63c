package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.DiscoverPostModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Builds a DiscoverPostModel each time get() is called. Nothing is reused between calls.
 */
public final class DiscoverPostModel_Factory implements g_2<DiscoverPostModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public DiscoverPostModel_Factory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are queried in order: repository manager, gson, application. The two field values
   * arrive only after construction has finished.
   */
  @Override
  public DiscoverPostModel get() {
    DiscoverPostModel instance = newDiscoverPostModel(repositoryManagerProvider.get());
    // These static setters belong to DiscoverPostModel_MembersInjector, so renaming a field there
    // also affects this factory.
    DiscoverPostModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    DiscoverPostModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static DiscoverPostModel_Factory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new DiscoverPostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DiscoverPostModel newDiscoverPostModel(l_2 repositoryManager) {
    return new DiscoverPostModel(repositoryManager);
  }
}
