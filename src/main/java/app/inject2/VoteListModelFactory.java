/*
 * Creates VoteListModel instances. get() builds the model with the repository manager, then sets
 * its Gson field to the result of gson() on the provided e_2, and sets its Application field. Both
 * go through static helpers of VoteListModelMembersInjector. Construction comes first because the
 * helpers write into an existing object, and each get() returns a newly built model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.VoteListModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class VoteListModelFactory implements Factory<VoteListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static VoteListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoteListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static so a model can be built directly from a resolved repository manager.
   */
  public static VoteListModel provideModel(IRepositoryManager repositoryManager) {
    return new VoteListModel(repositoryManager);
  }

  @Override
  public VoteListModel get() {
    VoteListModel instance = provideModel(repositoryManagerProvider.get());
    // The gson() call happens here, so the helper receives its result rather than the e_2 object.
    VoteListModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    VoteListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
