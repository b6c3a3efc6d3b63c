/*
 * Supplies the gson and application fields of a ReportDetailModel that already exists.
 * injectMembers fetches both values from providers on each call, while ReportDetailModelFactory
 * calls the static setters directly after construction. The two setters differ: application is
 * stored as given, whereas gson is passed into a new ed.e_2 object and that object is stored.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ReportDetailModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReportDetailModelMembersInjector implements MembersInjector<ReportDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportDetailModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReportDetailModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ReportDetailModel.mApplication")
  public static void injectApplication(ReportDetailModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Builds a new ed.e_2 from the given Gson on every call, so repeated injection replaces the
   * field with a new object each time.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ReportDetailModel.mGson")
  public static void injectGson(ReportDetailModel instance, Gson gson) {
    instance.gson = new ed.e_2(gson);
  }

  @Override
  public void injectMembers(ReportDetailModel instance) {
    // Gson is handled first; the application provider is not called if that step throws.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
