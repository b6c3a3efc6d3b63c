/*
 * Produces CircleCreateSuccessModel instances: get() passes the repository manager to the
 * constructor, then sets two more dependencies through the static injectGson and injectApplication
 * methods of CircleCreateSuccessModelMembersInjector. create() and the public constructor are
 * equivalent ways to obtain a factory bound to three providers.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleCreateSuccessModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleCreateSuccessModelFactory implements Factory<CircleCreateSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleCreateSuccessModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CircleCreateSuccessModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleCreateSuccessModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the object without its field dependencies; a caller using this alone must set them
   * afterwards.
   */
  public static CircleCreateSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleCreateSuccessModel(repositoryManager);
  }

  @Override
  public CircleCreateSuccessModel get() {
    // The repository manager goes to the constructor and the e_2 and Application values go to
    // fields, so the setters below need the instance this line returns.
    CircleCreateSuccessModel instance = newInstance(repositoryManagerProvider.get());
    CircleCreateSuccessModelMembersInjector.injectGson(instance, gsonProvider.get());
    CircleCreateSuccessModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
