/*
 * Fills two fields of an existing MyDetailModel from stored providers. injectMembers gets one
 * value from each provider per call and passes them to the static setters. MyDetailModel_Factory
 * also calls those setters after construction.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MyDetailModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class MyDetailModel_MembersInjector implements MembersInjector<MyDetailModel> {
  /**
   * Fetched once per injectMembers call.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyDetailModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MyDetailModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyDetailModel_MembersInjector(gsonProvider, applicationProvider);}

  @Override
  public void injectMembers(MyDetailModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  /**
   * Stores the result of calling gson() on the e_2 value in the field gson, so the e_2 value
   * itself is not kept; a null argument throws NullPointerException here.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyDetailModel.mGson")
  public static void injectMGson(MyDetailModel instance, e_2 mGson) {
    instance.gson = mGson.gson();
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.MyDetailModel.mApplication")
  public static void injectMApplication(MyDetailModel instance, Application mApplication) {
    instance.application = mApplication;
  }
}
