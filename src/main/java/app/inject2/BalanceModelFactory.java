/*
 * Builds BalanceModel objects for dependency injection: get() constructs one through its
 * constructor with the repository manager, then sets its mGson and mApplication fields through the
 * static setters on BalanceModelMembersInjector. The providers are stored at construction and are
 * only read when get() runs.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.BalanceModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class BalanceModelFactory implements Factory<BalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BalanceModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BalanceModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BalanceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection only; the returned model still has mGson and mApplication unset until
   * the field setters run.
   */
  public static BalanceModel newInstance(IRepositoryManager repositoryManager) {
    return new BalanceModel(repositoryManager);
  }

  @Override
  public BalanceModel get() {
    // Each call makes a new model; the fields can only be set after the object exists, so
    // construction comes first.
    BalanceModel instance = newInstance(repositoryManagerProvider.get());
    BalanceModelMembersInjector.injectMGson(instance, gsonProvider.get());
    BalanceModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
