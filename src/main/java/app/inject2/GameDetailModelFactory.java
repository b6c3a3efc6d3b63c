/*
 * Supplies GameDetailModel objects. get() constructs the model with the repository manager, then
 * sets its Gson and Application fields through static methods of GameDetailModelMembersInjector.
 * The Gson value passed is what gson() returns on the provided e_2. Each get() resolves the three
 * providers once and returns a model built fresh by provideModel.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.GameDetailModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class GameDetailModelFactory implements Factory<GameDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GameDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory instance when the repository manager is already at hand.
   */
  public static GameDetailModel provideModel(IRepositoryManager repositoryManager) {
    return new GameDetailModel(repositoryManager);
  }

  @Override
  public GameDetailModel get() {
    GameDetailModel instance = provideModel(repositoryManagerProvider.get());
    // gson() is called here, before the helper, so the helper never sees the e_2 object itself.
    GameDetailModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    GameDetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
