/*
 * Fills the mGson and mApplication fields of an AnswerBriefListModel that already exists.
 * injectMembers pulls one value from each stored provider per call and passes it to the two static
 * setters, which AnswerBriefListModelFactory also calls directly after constructing a model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.AnswerBriefListModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AnswerBriefListModelMembersInjector implements MembersInjector<AnswerBriefListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnswerBriefListModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnswerBriefListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AnswerBriefListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice may store different objects unless the
   * providers hand back a shared instance. A null instance throws NullPointerException at the
   * first assignment.
   */
  @Override
  public void injectMembers(AnswerBriefListModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the value is stored as
   * given, null included.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.AnswerBriefListModel.mGson")
  public static void injectMGson(AnswerBriefListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.AnswerBriefListModel.mApplication")
  public static void injectMApplication(AnswerBriefListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
