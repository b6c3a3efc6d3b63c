/*
 * Builds a new VoteBriefListModel on each get(). The repository manager goes to its constructor,
 * after which the Gson and Application from the providers are written through
 * VoteBriefListModelMembersInjector's static setters. The factory holds no state beyond its three
 * providers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.VoteBriefListModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs VoteBriefListModel from the IRepositoryManager, then sets its Gson and Application through its
 * injector.
 */
public final class VoteBriefListModelFactory implements Factory<VoteBriefListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteBriefListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteBriefListModel get() {
    // The model must exist before its fields can be set, so the constructor runs without Gson or
    // Application from this code.
    VoteBriefListModel instance = newInstance(repositoryManagerProvider.get());
    // Each get() reads the Gson provider and then the Application provider once, storing whatever
    // they return, null included.
    VoteBriefListModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteBriefListModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteBriefListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteBriefListModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, leaving both injected fields unset by this code.
   */
  public static VoteBriefListModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteBriefListModel(repositoryManager);
  }
}
