/*
 * Creates CircleDynamicsModel objects. get() passes a repository manager to the constructor, then
 * sets mGson and mApplication through the static setters of CircleDynamicsModelMembersInjector.
 * The three stored providers are asked again on every call, and each get() returns a newly built
 * model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleDynamicsModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleDynamicsModelFactory implements Factory<CircleDynamicsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDynamicsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleDynamicsModel get() {
    // The instance must exist before the setters below can write its fields.
    CircleDynamicsModel instance = newCircleDynamicsModel(repositoryManagerProvider.get());
    CircleDynamicsModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CircleDynamicsModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleDynamicsModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDynamicsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static constructor wrapper that does no injection; a model made here lacks the field writes
   * that get() adds.
   */
  public static CircleDynamicsModel newCircleDynamicsModel(IRepositoryManager repositoryManager) {
    return new CircleDynamicsModel(repositoryManager);
  }
}
