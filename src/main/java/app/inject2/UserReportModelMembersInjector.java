/*
 * Injects the mGson and mApplication fields into a UserReportModel that already exists.
 * injectMembers reads the two stored providers, and their values go through the static setters.
 * UserReportModelFactory also calls those setters directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.UserReportModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class UserReportModelMembersInjector implements MembersInjector<UserReportModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserReportModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserReportModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserReportModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are consulted on each call, so injecting the same model twice replaces both
   * fields. mGson is written before mApplication.
   */
  @Override
  public void injectMembers(UserReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The instance must be non-null; the value is stored without checks.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.UserReportModel.mGson")
  public static void injectMGson(UserReportModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.UserReportModel.mApplication")
  public static void injectMApplication(UserReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
