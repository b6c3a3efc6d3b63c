/*
 * Makes InvestModel objects: get() constructs one with the repository manager and then sets mGson
 * and mApplication through InvestModelMembersInjector's static setters, so a returned model has
 * all three dependencies assigned.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.InvestModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class InvestModelFactory implements Factory<InvestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvestModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers.
   */
  public static InvestModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InvestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static InvestModel newInstance(IRepositoryManager repositoryManager) {
    return new InvestModel(repositoryManager);
  }

  @Override
  public InvestModel get() {
    // The repository manager is the only constructor argument; the other two go into fields
    // afterwards, which needs the instance from this line.
    InvestModel instance = newInstance(repositoryManagerProvider.get());
    InvestModelMembersInjector.injectMGson(instance, gsonProvider.get());
    InvestModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
