/*
 * Creates a new SurveyFillAndResultModel on each get(). The repository manager goes to its
 * constructor, and SurveyFillAndResultModelMembersInjector's static setters then set the Gson and
 * Application taken from the providers. The providers are fixed when the factory is created, and
 * each is asked once per call.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs SurveyFillAndResultModel from the IRepositoryManager, then sets its Gson and Application through its
 * injector.
 */
public final class SurveyFillAndResultModelFactory implements Factory<SurveyFillAndResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyFillAndResultModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SurveyFillAndResultModel get() {
    // Construction precedes injection, so the constructor cannot depend on Gson or Application
    // coming from this code.
    SurveyFillAndResultModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is set first, then Application. Neither setter rejects a null coming from a provider.
    SurveyFillAndResultModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    SurveyFillAndResultModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SurveyFillAndResultModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyFillAndResultModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor step only. It suits callers that do not want the two fields set here.
   */
  public static SurveyFillAndResultModel newInstance(IRepositoryManager repositoryManager) {
    return new SurveyFillAndResultModel(repositoryManager);
  }
}
