/*
 * Writes a Gson and an Application into the mGson and mApplication fields of a
 * SurveyBriefListModel that was already created. create and the constructor only store the two
 * providers; no value is fetched until injectMembers runs, which takes one value from each and
 * passes it to the matching static setter. The setters overwrite whatever the fields held before.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.SurveyBriefListModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyBriefListModelMembersInjector implements MembersInjector<SurveyBriefListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyBriefListModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SurveyBriefListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SurveyBriefListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SurveyBriefListModel instance) {
    // Providers are read here rather than at construction, so a provider that cannot yet supply a
    // value only causes trouble once a model is injected.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyBriefListModel.mGson")
  public static void injectMGson(SurveyBriefListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyBriefListModel.mApplication")
  public static void injectMApplication(SurveyBriefListModel instance, Application mApplication) {
    // Needs mApplication to be public in the model, since this class is in another package.
    instance.mApplication = mApplication;
  }
}
