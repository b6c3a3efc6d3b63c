/*
 * Produces a fully set up CircleHasJoinedModel on each get call. It passes the repository manager
 * to the constructor, then uses the static setters of CircleHasJoinedModel_MembersInjector to
 * write the e_2 value and the Application. Field writing therefore runs through the same code
 * whether an object comes from this factory or from that injector.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleHasJoinedModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleHasJoinedModel_Factory implements Factory<CircleHasJoinedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleHasJoinedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleHasJoinedModel get() {
    // The object must exist before the two setters run, and each get yields a new instance.
    CircleHasJoinedModel instance = newCircleHasJoinedModel(repositoryManagerProvider.get());
    CircleHasJoinedModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CircleHasJoinedModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleHasJoinedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleHasJoinedModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager; get adds the other two values afterwards.
   */
  public static CircleHasJoinedModel newCircleHasJoinedModel(IRepositoryManager repositoryManager) {
    return new CircleHasJoinedModel(repositoryManager);
  }
}
