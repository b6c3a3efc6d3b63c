/*
 * Produces SurveyPostActivityModel objects in two phases: constructor injection of the repository
 * manager, then field injection through SurveyPostActivityModelMembersInjector's static setters.
 * The provider named gsonProvider yields ed.e_2 rather than a Gson, and its value is passed
 * unchanged to injectMGson. create and the constructor only store the providers; nothing is
 * resolved before get().
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import ed.e_2;
import com.renvenia.yiping.mvp.model.SurveyPostActivityModel;


import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Returns a fresh SurveyPostActivityModel per get(). The IRepositoryManager dependency goes to the constructor,
 * and Gson and Application are then assigned by SurveyPostActivityModelMembersInjector.
 */
public final class SurveyPostActivityModelFactory implements Factory<SurveyPostActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyPostActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static SurveyPostActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyPostActivityModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path with no field step.
   */
  public static SurveyPostActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SurveyPostActivityModel(repositoryManager);
  }

  @Override
  public SurveyPostActivityModel get() {
    // The instance must exist before its fields are written, so the model's constructor runs
    // without mGson and mApplication from this factory. Each get() resolves all three providers
    // anew.
    SurveyPostActivityModel instance = newInstance(repositoryManagerProvider.get());
    SurveyPostActivityModelMembersInjector.injectMGson(instance, gsonProvider.get());
    SurveyPostActivityModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
