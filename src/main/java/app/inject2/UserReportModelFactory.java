package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.UserReportModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * A null provider is stored unchecked. It fails with a NullPointerException only when get() first
 * uses it.
 */
public final class UserReportModelFactory implements g_2<UserReportModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public UserReportModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static UserReportModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new UserReportModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes just the repository manager. The two field dependencies are not set by this method.
   */
  public static UserReportModel newInstance(l_2 repositoryManager) {
    return new UserReportModel(repositoryManager);
  }

  @Override
  public UserReportModel get() {
    // Construction comes first because the two injected fields can only be written onto an
    // existing object.
    UserReportModel userReportModel = newInstance(repositoryManagerProvider.get());
    UserReportModelMembersInjector.injectMGson(userReportModel, mGsonProvider.get());
    UserReportModelMembersInjector.injectMApplication(userReportModel, mApplicationProvider.get());
    return userReportModel;
  }
}
