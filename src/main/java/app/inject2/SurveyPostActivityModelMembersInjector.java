/*
 * Assigns an e_2 value and an Application to the mGson and mApplication fields of an existing
 * SurveyPostActivityModel. injectMembers() reads both stored providers on each call and hands the
 * values to the two public static setters, which do nothing but the assignment.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SurveyPostActivityModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class SurveyPostActivityModelMembersInjector implements MembersInjector<SurveyPostActivityModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyPostActivityModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SurveyPostActivityModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new SurveyPostActivityModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SurveyPostActivityModel instance) {
    // A null instance fails with a NullPointerException at the first assignment, after the e_2
    // provider has already been read.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyPostActivityModel.mGson")
  public static void injectMGson(SurveyPostActivityModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation string records which field this setter fills.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyPostActivityModel.mApplication")
  public static void injectMApplication(SurveyPostActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
