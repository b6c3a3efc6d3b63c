/*
 * Fills in mGson and mApplication on a SurveyFillAndResultModel constructed elsewhere. Two
 * providers are captured at construction and read only in injectMembers, which assigns Gson first
 * and Application second through the public static setters. Those setters can also be called
 * directly with values the caller already has.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class SurveyFillAndResultModelMembersInjector implements MembersInjector<SurveyFillAndResultModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyFillAndResultModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SurveyFillAndResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SurveyFillAndResultModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are read on every call, so injecting twice can replace the fields with different
   * objects.
   */
  @Override
  public void injectMembers(SurveyFillAndResultModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * No validation is done: null is stored as given.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyFillAndResultModel.mGson")
  public static void injectMGson(SurveyFillAndResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyFillAndResultModel.mApplication")
  public static void injectMApplication(SurveyFillAndResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
