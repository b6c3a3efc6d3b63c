package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleAskQuestionModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Builds a new CircleAskQuestionModel each time. Only the repository manager is passed to the
 * constructor.
 */
public final class CircleAskQuestionModel_Factory implements g_2<CircleAskQuestionModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CircleAskQuestionModel_Factory(c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Construction happens before the fields are written, so mGson and mApplication are unusable
   * inside the constructor.
   */
  @Override
  public CircleAskQuestionModel get() {
    CircleAskQuestionModel instance = newCircleAskQuestionModel(repositoryManagerProvider.get());
    // These setters live in CircleAskQuestionModelMembersInjector. Both classes must agree on the
    // field names.
    CircleAskQuestionModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CircleAskQuestionModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleAskQuestionModel_Factory create(c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    return new CircleAskQuestionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleAskQuestionModel newCircleAskQuestionModel(l_2 repositoryManager) {
    return new CircleAskQuestionModel(repositoryManager);
  }
}
