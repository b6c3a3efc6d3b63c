/*
 * Creates UserBlackListModel objects. get() constructs the model from a repository manager, then
 * assigns mGson and mApplication through the static setters of UserBlackListModelMembersInjector.
 * The stored providers are queried on every call, and each get() returns a separately constructed
 * model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.UserBlackListModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserBlackListModelFactory implements Factory<UserBlackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserBlackListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserBlackListModel get() {
    // The instance has to exist before the setters can write its fields.
    UserBlackListModel instance = newUserBlackListModel(repositoryManagerProvider.get());
    UserBlackListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    UserBlackListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserBlackListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserBlackListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without injection; callers using this method alone do not get the Gson and
   * Application values set by get().
   */
  public static UserBlackListModel newUserBlackListModel(IRepositoryManager repositoryManager) {
    return new UserBlackListModel(repositoryManager);
  }
}
