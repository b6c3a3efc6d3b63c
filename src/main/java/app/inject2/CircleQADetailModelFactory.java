/*
 * Supplies CircleQADetailModel objects to the dependency graph. It combines constructor injection
 * of the repository manager with field injection of Gson and Application, done through
 * CircleQADetailModelMembersInjector's static methods. The factory keeps its three providers for
 * its whole life and reads them again on every get(). Any caching or sharing of those values is
 * decided by the providers, not here.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleQADetailModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds one new CircleQADetailModel: constructor with the IRepositoryManager value, then gson, then
 * application.
 */
public final class CircleQADetailModelFactory implements Factory<CircleQADetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleQADetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to calling the constructor; it lets callers obtain a factory through a static
   * method.
   */
  public static CircleQADetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleQADetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the constructor argument applied; callers who use this directly must
   * set gson and application themselves.
   */
  public static CircleQADetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleQADetailModel(repositoryManager);
  }

  @Override
  public CircleQADetailModel get() {
    // The IRepositoryManager provider is called first, so if it throws, gson and application are never requested.
    CircleQADetailModel instance = newInstance(repositoryManagerProvider.get());
    CircleQADetailModelMembersInjector.injectMGson(instance, gsonProvider.get());
    // Application is injected last, after gson. If the application provider throws, the
    // half-filled instance is discarded rather than returned.
    CircleQADetailModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
