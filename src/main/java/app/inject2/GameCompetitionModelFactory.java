/*
 * Creates GameCompetitionModel instances. get() builds the model from the repository manager, then
 * calls GameCompetitionModelMembersInjector.injectGson and injectApplication on it. The e_2 object
 * from the provider is passed unchanged, and that helper stores it directly in mGson. Each get()
 * call resolves every provider once and yields a distinct model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.GameCompetitionModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class GameCompetitionModelFactory implements Factory<GameCompetitionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameCompetitionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GameCompetitionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GameCompetitionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Sets only what the constructor takes; the fields assigned in get() are still unset at this
   * point.
   */
  public static GameCompetitionModel provideModel(IRepositoryManager repositoryManager) {
    return new GameCompetitionModel(repositoryManager);
  }

  @Override
  public GameCompetitionModel get() {
    GameCompetitionModel instance = provideModel(repositoryManagerProvider.get());
    // Must follow construction, since the helper writes into the instance.
    GameCompetitionModelMembersInjector.injectGson(instance, gsonProvider.get());
    GameCompetitionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
