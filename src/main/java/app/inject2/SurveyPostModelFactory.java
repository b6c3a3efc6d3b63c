/*
 * Supplies SurveyPostModel objects: get() builds one through the constructor with the repository
 * manager, then sets the e_2 and Application dependencies through
 * SurveyPostModelMembersInjector.injectGson and injectApplication. No provider is read until get()
 * runs, and each run reads all three once.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.SurveyPostModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class SurveyPostModelFactory implements Factory<SurveyPostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyPostModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SurveyPostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SurveyPostModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection only; the field dependencies remain unset.
   */
  public static SurveyPostModel newInstance(IRepositoryManager repositoryManager) {
    return new SurveyPostModel(repositoryManager);
  }

  @Override
  public SurveyPostModel get() {
    // The setters below write into this instance, so it must be built first; a throwing provider
    // stops get() before anything is returned.
    SurveyPostModel instance = newInstance(repositoryManagerProvider.get());
    SurveyPostModelMembersInjector.injectGson(instance, gsonProvider.get());
    SurveyPostModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
