/*
 * Builds a ready CircleAskQuestionModel on each get call. The repository manager goes in through
 * the constructor, and then static setters write the e_2 value and the Application onto the new
 * object. Every get call creates a new object, since newCircleAskQuestionModel always calls new,
 * and each provider is asked again for its value.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleAskQuestionModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleAskQuestionModel_Factory implements Factory<CircleAskQuestionModel> {
  /**
   * Three providers are held, and their values are fetched only inside get, not when the factory
   * is constructed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleAskQuestionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleAskQuestionModel get() {
    // Construction comes first because the two setters need an existing instance to write into.
    CircleAskQuestionModel instance = newCircleAskQuestionModel(repositoryManagerProvider.get());
    // These setters live in CircleAskQuestionModelMembersInjector. Both classes must agree on the
    // field names.
    CircleAskQuestionModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CircleAskQuestionModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleAskQuestionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new CircleAskQuestionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleAskQuestionModel newCircleAskQuestionModel(IRepositoryManager repositoryManager) {
    return new CircleAskQuestionModel(repositoryManager);
  }
}
