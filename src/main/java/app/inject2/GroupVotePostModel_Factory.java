/*
 * Supplies a new GroupVotePostModel on every get call. It constructs the model with the repository
 * manager, then sets the e_2 value and the Application through the static setters of
 * GroupVotePostModel_MembersInjector. Field writing thus follows one code path whether the object
 * comes from here or from that injector.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.GroupVotePostModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class GroupVotePostModel_Factory implements Factory<GroupVotePostModel> {
  /**
   * Only providers are stored, and each get fetches all three values again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupVotePostModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupVotePostModel get() {
    // The setters need the instance, so construction must come first.
    GroupVotePostModel instance = newGroupVotePostModel(repositoryManagerProvider.get());
    GroupVotePostModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    GroupVotePostModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GroupVotePostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupVotePostModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Needs only the repository manager; no providers are involved.
   */
  public static GroupVotePostModel newGroupVotePostModel(IRepositoryManager repositoryManager) {
    return new GroupVotePostModel(repositoryManager);
  }
}
