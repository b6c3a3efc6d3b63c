/*
 * Injects the mGson and mApplication fields of a SurveyPostModel built elsewhere. injectMembers
 * reads each provider and forwards the values to two public static helpers, Gson first and
 * Application second. Each helper is a single field assignment and can be called without an
 * injector instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.SurveyPostModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class SurveyPostModelMembersInjector implements MembersInjector<SurveyPostModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SurveyPostModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SurveyPostModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SurveyPostModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Provider results are fetched fresh on every call.
   */
  @Override
  public void injectMembers(SurveyPostModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyPostModel.mApplication")
  public static void injectApplication(SurveyPostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.SurveyPostModel.mGson")
  public static void injectGson(SurveyPostModel instance, e_2 mGson) {
    // Stores the e_2 object itself, without conversion.
    instance.mGson = mGson;
  }
}
