/*
 * Creates CircleDynamicPostDialogModel instances. get() asks the repository manager provider for a
 * value, passes it to the constructor through newInstance, then sets gson and application via
 * static methods on CircleDynamicPostDialogModelMembersInjector. Each get() yields a new object,
 * since no instance is cached here. The providers are consulted in that same order every time.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CircleDynamicPostDialogModelFactory implements Factory<CircleDynamicPostDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDynamicPostDialogModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static shortcut that only forwards to the constructor, so both routes produce equivalent
   * factories.
   */
  public static CircleDynamicPostDialogModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDynamicPostDialogModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without any providers, but the returned model has only its constructor argument; gson
   * and application stay as the constructor leaves them.
   */
  public static CircleDynamicPostDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleDynamicPostDialogModel(repositoryManager);
  }

  @Override
  public CircleDynamicPostDialogModel get() {
    CircleDynamicPostDialogModel instance = newInstance(repositoryManagerProvider.get());
    // The field setters run only after construction, so the model's constructor cannot rely on
    // these two values.
    CircleDynamicPostDialogModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CircleDynamicPostDialogModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
