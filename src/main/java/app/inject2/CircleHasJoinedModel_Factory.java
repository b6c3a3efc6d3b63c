package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleHasJoinedModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Builds a new CircleHasJoinedModel per get(), first through the constructor and then by field
 * assignment.
 */
public final class CircleHasJoinedModel_Factory implements g_2<CircleHasJoinedModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CircleHasJoinedModel_Factory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor runs before either field is set, so it cannot read mGson or mApplication. The
   * repository manager is fetched first.
   */
  @Override
  public CircleHasJoinedModel get() {
    CircleHasJoinedModel instance = newCircleHasJoinedModel(repositoryManagerProvider.get());
    // Delegates to CircleHasJoinedModel_MembersInjector's static setters, so both classes write
    // the same two fields.
    CircleHasJoinedModel_MembersInjector.injectMGson(instance, gsonProvider.get());
    CircleHasJoinedModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleHasJoinedModel_Factory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new CircleHasJoinedModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleHasJoinedModel newCircleHasJoinedModel(l_2 repositoryManager) {
    return new CircleHasJoinedModel(repositoryManager);
  }
}
