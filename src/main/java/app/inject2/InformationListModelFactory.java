/*
 * Supplies InformationListModel objects by combining constructor injection of the repository
 * manager with field injection of a Gson and an Application. get() pulls each value from its
 * stored provider at call time. It applies the two fields through
 * InformationListModelMembersInjector's static setters, so the factory and the injector share one
 * assignment path.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.InformationListModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Returns a new InformationListModel on every get(). The IRepositoryManager dependency is handed to the
 * constructor, then Gson and Application are written into fields.
 */
public final class InformationListModelFactory implements Factory<InformationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static InformationListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationListModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field step, leaving mGson and mApplication unset by this code.
   */
  public static InformationListModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationListModel(repositoryManager);
  }

  @Override
  public InformationListModel get() {
    // The model is built before the setters run, so its constructor cannot use either field.
    // Providers are consulted in this order: manager, Gson, Application.
    InformationListModel instance = newInstance(repositoryManagerProvider.get());
    InformationListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    InformationListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
