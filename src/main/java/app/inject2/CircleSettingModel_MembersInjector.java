/*
 * Fills the e_2 and Application fields of a CircleSettingModel that was built elsewhere. Both
 * providers are consulted on every injectMembers call, and their results go through the two static
 * setters. CircleSettingModel_Factory also calls those setters right after construction, so both
 * paths set the fields the same way.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleSettingModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleSettingModel_MembersInjector implements MembersInjector<CircleSettingModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleSettingModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleSettingModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleSettingModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * mGson is set before mApplication; if the first provider throws, this call never sets the
   * second field.
   */
  @Override
  public void injectMembers(CircleSettingModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleSettingModel.mGson")
  public static void injectMGson(CircleSettingModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleSettingModel.mApplication")
  public static void injectMApplication(CircleSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
