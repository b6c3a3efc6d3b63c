/*
 * Produces GameCategoryModel instances: the repository manager is passed to the constructor, then
 * get() writes mGson and mApplication via the static setters on GameCategoryModelMembersInjector.
 * Providers are only read inside get(), so creating the factory resolves nothing.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.GameCategoryModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class GameCategoryModelFactory implements Factory<GameCategoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameCategoryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GameCategoryModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameCategoryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not set mGson or mApplication; a caller using it directly must set them.
   */
  public static GameCategoryModel newInstance(IRepositoryManager repositoryManager) {
    return new GameCategoryModel(repositoryManager);
  }

  @Override
  public GameCategoryModel get() {
    // One new model per call; the two setters run after construction because they need the object
    // to write into.
    GameCategoryModel instance = newInstance(repositoryManagerProvider.get());
    GameCategoryModelMembersInjector.injectMGson(instance, gsonProvider.get());
    GameCategoryModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
