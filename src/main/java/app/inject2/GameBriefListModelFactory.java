/*
 * Builds GameBriefListModel objects through a constructor argument plus two assigned fields. The
 * stored providers stay unused until get(), which takes the repository manager for the
 * constructor. It then passes a Gson and an Application to the static setters of
 * GameBriefListModelMembersInjector. newInstance exposes the constructor alone.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.GameBriefListModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new GameBriefListModel per get(). The IRepositoryManager dependency goes to the constructor, and Gson
 * and Application are assigned to fields once it returns.
 */
public final class GameBriefListModelFactory implements Factory<GameBriefListModel> {
  /**
   * Read once in each get(); sharing of the manager across models is decided by this provider, not
   * here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GameBriefListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static GameBriefListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GameBriefListModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GameBriefListModel newInstance(IRepositoryManager repositoryManager) {
    return new GameBriefListModel(repositoryManager);
  }

  @Override
  public GameBriefListModel get() {
    // The object must exist before its fields can be set, so its constructor runs with neither
    // field assigned yet.
    GameBriefListModel instance = newInstance(repositoryManagerProvider.get());
    GameBriefListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    GameBriefListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
