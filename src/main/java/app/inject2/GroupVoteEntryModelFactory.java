/*
 * Creates GroupVoteEntryModel objects. get() constructs the model with a repository manager, then
 * sets mGson and mApplication through static setters on GroupVoteEntryModel_MembersInjector. The
 * Gson type used is the one imported from package gson, so the provider and the setter must both
 * agree on that type. Every call asks all three providers and returns a new model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import gson.Gson;
import com.renvenia.yiping.mvp.model.GroupVoteEntryModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupVoteEntryModelFactory implements Factory<GroupVoteEntryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Typed with gson.Gson from the import, not with the Gson used by the sibling classes.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupVoteEntryModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupVoteEntryModel get() {
    // The instance must exist before the setters can assign its fields.
    GroupVoteEntryModel instance = newGroupVoteEntryModel(repositoryManagerProvider.get());
    GroupVoteEntryModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    GroupVoteEntryModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GroupVoteEntryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupVoteEntryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static constructor wrapper with no injection; get() supplies the field values afterwards.
   */
  public static GroupVoteEntryModel newGroupVoteEntryModel(IRepositoryManager repositoryManager) {
    return new GroupVoteEntryModel(repositoryManager);
  }
}
