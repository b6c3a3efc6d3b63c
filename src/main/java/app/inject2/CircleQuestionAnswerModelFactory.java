/*
 * Creates CircleQuestionAnswerModel objects. get() constructs the model with a repository manager,
 * then sets mGson and mApplication through static setters on
 * CircleQuestionAnswerModel_MembersInjector. The Gson type here is the one imported from package
 * ed, so whatever is bound to this provider must supply that type. Each call returns a new model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import ed.Gson;
import com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleQuestionAnswerModelFactory implements Factory<CircleQuestionAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Typed with ed.Gson from the import, so the value passed to injectMGson is of that type.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleQuestionAnswerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleQuestionAnswerModel get() {
    // Construction comes before the setters, because they write fields of this instance.
    CircleQuestionAnswerModel instance = newCircleQuestionAnswerModel(repositoryManagerProvider.get());
    CircleQuestionAnswerModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CircleQuestionAnswerModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleQuestionAnswerModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleQuestionAnswerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection; get() performs the two setter calls afterwards.
   */
  public static CircleQuestionAnswerModel newCircleQuestionAnswerModel(
      IRepositoryManager repositoryManager) {
    return new CircleQuestionAnswerModel(repositoryManager);
  }
}
