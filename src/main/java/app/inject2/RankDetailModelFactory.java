/*
 * Makes RankDetailModel objects. get() runs provideModel with the repository manager, then passes
 * the result of gson() on the provided e_2, and the Application, to the field helpers of
 * RankDetailModelMembersInjector before returning. Each get() constructs a new model and resolves
 * each of the three providers once.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.RankDetailModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class RankDetailModelFactory implements Factory<RankDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the providers only; nothing is requested from them until get().
   */
  public static RankDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RankDetailModel provideModel(IRepositoryManager repositoryManager) {
    return new RankDetailModel(repositoryManager);
  }

  @Override
  public RankDetailModel get() {
    RankDetailModel instance = provideModel(repositoryManagerProvider.get());
    // Runs after construction so there is an instance to write into.
    RankDetailModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    RankDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
