/*
 * Produces a new SurveyFillAndResultActivityModel on every get() call. The model is constructed
 * from an IRepositoryManager, and its Gson and Application fields are then set with the static
 * setters of SurveyFillAndResultActivityModelMembersInjector, so the factory and the injector
 * write those fields the same way. Each get() reads all three providers in turn, repository
 * manager first.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyFillAndResultActivityModelFactory implements Factory<SurveyFillAndResultActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyFillAndResultActivityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  @Override
  public SurveyFillAndResultActivityModel get() {
    // The repository manager is fetched and the model built before any field value is requested;
    // if this step throws, no other provider is read.
    SurveyFillAndResultActivityModel instance = newInstance(repositoryManagerProvider.get());
    SurveyFillAndResultActivityModelMembersInjector.injectMGson(instance, gsonProvider.get());
    SurveyFillAndResultActivityModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: it only stores the three providers and fetches nothing.
   */
  public static SurveyFillAndResultActivityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyFillAndResultActivityModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication; only get() adds them afterwards.
   */
  public static SurveyFillAndResultActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new SurveyFillAndResultActivityModel(repositoryManager);
  }
}
