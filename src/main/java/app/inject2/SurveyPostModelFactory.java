package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SurveyPostModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Each get() builds a separate SurveyPostModel from current provider values. Nothing is kept
 * between calls.
 */
public final class SurveyPostModelFactory implements g_2<SurveyPostModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public SurveyPostModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SurveyPostModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new SurveyPostModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model leaves here with only its repository manager. The other two dependencies must still
   * be injected.
   */
  public static SurveyPostModel newInstance(l_2 repositoryManager) {
    return new SurveyPostModel(repositoryManager);
  }

  @Override
  public SurveyPostModel get() {
    SurveyPostModel instance = newInstance(repositoryManagerProvider.get());
    // This runs after construction. The setters are named injectGson and injectApplication here,
    // unlike the M-prefixed ones on other models.
    SurveyPostModelMembersInjector.injectGson(instance, gsonProvider.get());
    SurveyPostModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
