/*
 * Builds AnswerBriefListModel objects for a Dagger graph in two phases: constructor injection of
 * the repository manager, then field injection of Gson and Application. The three providers are
 * stored untouched and only queried inside get(). get() reuses the static setters of
 * AnswerBriefListModelMembersInjector rather than repeating the assignments.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.AnswerBriefListModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() yields a new AnswerBriefListModel. The IRepositoryManager dependency goes through the constructor,
 * then mGson and mApplication are set.
 */
public final class AnswerBriefListModelFactory implements Factory<AnswerBriefListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnswerBriefListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static AnswerBriefListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnswerBriefListModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the constructor argument; mGson and mApplication stay unset until
   * the injector's setters run.
   */
  public static AnswerBriefListModel newInstance(IRepositoryManager repositoryManager) {
    return new AnswerBriefListModel(repositoryManager);
  }

  @Override
  public AnswerBriefListModel get() {
    // The instance must exist before the setters can write to it, so the model's constructor
    // cannot rely on mGson or mApplication.
    AnswerBriefListModel instance = newInstance(repositoryManagerProvider.get());
    AnswerBriefListModelMembersInjector.injectMGson(instance, gsonProvider.get());
    AnswerBriefListModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
