/*
 * Builds a new GeneralInputMessageModel for each get(). The repository manager goes into the
 * constructor, and afterwards gson and application are set through
 * GeneralInputMessageModelMembersInjector's static setters. The three providers are fixed when the
 * factory is constructed. Each is called once per get(), in repository, gson, application order.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GeneralInputMessageModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GeneralInputMessageModelFactory implements Factory<GeneralInputMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GeneralInputMessageModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gives the same result as the public constructor.
   */
  public static GeneralInputMessageModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GeneralInputMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection entirely; only the repository manager reaches the model.
   */
  public static GeneralInputMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new GeneralInputMessageModel(repositoryManager);
  }

  @Override
  public GeneralInputMessageModel get() {
    // If the repository manager provider throws, neither the gson nor the application provider is
    // called.
    GeneralInputMessageModel instance = newInstance(repositoryManagerProvider.get());
    GeneralInputMessageModelMembersInjector.injectMGson(instance, gsonProvider.get());
    GeneralInputMessageModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    // The instance is handed back only after both setters have succeeded.
    return instance;
  }
}
