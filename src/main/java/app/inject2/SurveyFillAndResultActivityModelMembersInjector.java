/*
 * Injects a Gson and an Application into an existing SurveyFillAndResultActivityModel by assigning
 * its public mGson and mApplication fields. injectMembers draws both values from the providers
 * given at construction. The static setters accept values directly, so a caller that already holds
 * a Gson or an Application can skip the providers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyFillAndResultActivityModelMembersInjector
    implements MembersInjector<SurveyFillAndResultActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyFillAndResultActivityModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SurveyFillAndResultActivityModel instance) {
    // The providers are asked on every call, Gson before Application. Whatever they return,
    // including null, is stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Returns only the interface, so callers can use nothing beyond injectMembers.
   */
  public static MembersInjector<SurveyFillAndResultActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SurveyFillAndResultActivityModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct assignment with no checks. A null instance throws NullPointerException, and a later
   * call overwrites the field.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel.mApplication")
  public static void injectMApplication(
      SurveyFillAndResultActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel.mGson")
  public static void injectMGson(
      SurveyFillAndResultActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
