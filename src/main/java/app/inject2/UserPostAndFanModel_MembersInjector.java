/*
 * Fills the e_2 and Application fields of an existing UserPostAndFanModel. injectMembers asks each
 * stored provider for one value per call and passes it to the matching static setter.
 * UserPostAndFanModel_Factory calls those setters directly right after construction.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.UserPostAndFanModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class UserPostAndFanModel_MembersInjector implements MembersInjector<UserPostAndFanModel> {
  /**
   * Providers are stored so that values come from them at injection time, not when the injector is
   * created.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserPostAndFanModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<UserPostAndFanModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserPostAndFanModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * The calls run in order; if the first provider throws, this call never sets mApplication.
   */
  @Override
  public void injectMembers(UserPostAndFanModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.UserPostAndFanModel.mGson")
  public static void injectMGson(UserPostAndFanModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.UserPostAndFanModel.mApplication")
  public static void injectMApplication(UserPostAndFanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
