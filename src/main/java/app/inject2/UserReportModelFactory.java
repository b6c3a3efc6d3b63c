/*
 * Makes a UserReportModel object on each get(). The model is built with an IRepositoryManager,
 * then passed to UserReportModelMembersInjector's static setters, which fill mGson and
 * mApplication. The providers are kept as given and read only when get() runs.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.UserReportModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class UserReportModelFactory implements Factory<UserReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserReportModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static UserReportModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserReportModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get(), and callable on its own when only construction is needed.
   */
  public static UserReportModel newInstance(IRepositoryManager repositoryManager) {
    return new UserReportModel(repositoryManager);
  }

  /**
   * There is no caching, so two calls give two models. A provider that throws stops the call, and
   * any model already constructed at that point is dropped rather than returned.
   */
  @Override
  public UserReportModel get() {
    UserReportModel userReportModel = newInstance(repositoryManagerProvider.get());
    UserReportModelMembersInjector.injectMGson(userReportModel, mGsonProvider.get());
    UserReportModelMembersInjector.injectMApplication(userReportModel, mApplicationProvider.get());
    return userReportModel;
  }
}
