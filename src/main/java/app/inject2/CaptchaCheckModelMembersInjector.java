/*
 * Sets the mGson and mApplication fields of an already built CaptchaCheckModel. injectMembers
 * pulls one value from each stored provider and hands it to the matching static helper.
 * CaptchaCheckModelFactory calls those same helpers directly instead of going through an injector
 * instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CaptchaCheckModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CaptchaCheckModelMembersInjector implements MembersInjector<CaptchaCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CaptchaCheckModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CaptchaCheckModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CaptchaCheckModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CaptchaCheckModel instance) {
    // Gson is set before Application is fetched, so if the Application provider fails, mGson is
    // already assigned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CaptchaCheckModel.mGson")
  public static void injectMGson(CaptchaCheckModel instance, Gson mGson) {
    // A null instance throws NullPointerException here; a null mGson is stored as is.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CaptchaCheckModel.mApplication")
  public static void injectMApplication(CaptchaCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
