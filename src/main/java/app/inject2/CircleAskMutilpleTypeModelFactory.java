/*
 * Creates CircleAskMutilpleTypeModel objects. get() builds the model from a repository manager,
 * then assigns mGson and mApplication through static setters on
 * CircleAskMutilpleTypeModel_MembersInjector. Unlike the sibling factories, it does not hand the
 * provided Gson over directly but wraps it in a new ed.e_2 first, and each get() call makes a
 * fresh wrapper and a fresh model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleAskMutilpleTypeModelFactory implements Factory<CircleAskMutilpleTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleAskMutilpleTypeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleAskMutilpleTypeModel get() {
    CircleAskMutilpleTypeModel instance = newCircleAskMutilpleTypeModel(repositoryManagerProvider.get());
    // The setter receives the ed.e_2 object built around the provided Gson, not the Gson itself,
    // so its parameter type has to accept that object.
    CircleAskMutilpleTypeModel_MembersInjector.injectMGson(instance, new ed.e_2(gsonProvider.get()));
    CircleAskMutilpleTypeModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleAskMutilpleTypeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleAskMutilpleTypeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without any field injection; get() performs that step right after.
   */
  public static CircleAskMutilpleTypeModel newCircleAskMutilpleTypeModel(
      IRepositoryManager repositoryManager) {
    return new CircleAskMutilpleTypeModel(repositoryManager);
  }
}
