/*
 * Creates a new MyDetailModel on each get call, passing the repository manager to the constructor.
 * It then hands the e_2 value and the Application to the static setters of
 * MyDetailModel_MembersInjector. Those setters write the fields gson and application, and the
 * first stores the result of calling gson() on the e_2 value rather than the value itself.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.MyDetailModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class MyDetailModel_Factory implements Factory<MyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyDetailModel get() {
    // Each call builds a fresh instance before the setters run on it.
    MyDetailModel instance = newMyDetailModel(repositoryManagerProvider.get());
    MyDetailModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    MyDetailModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, for building the model from a repository manager without providers.
   */
  public static MyDetailModel newMyDetailModel(IRepositoryManager repositoryManager) {
    return new MyDetailModel(repositoryManager);
  }
}
