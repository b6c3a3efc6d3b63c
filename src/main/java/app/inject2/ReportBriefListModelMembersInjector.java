/*
 * Assigns Gson and Application to a ReportBriefListModel after it has been constructed. Each
 * injectMembers call reads both providers anew and passes the values to the static setters.
 * Injecting the same object twice therefore replaces both fields with whatever the providers
 * return at that time.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ReportBriefListModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ReportBriefListModelMembersInjector implements MembersInjector<ReportBriefListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportBriefListModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReportBriefListModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportBriefListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * No null check: a null Application is stored, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ReportBriefListModel.mApplication")
  public static void injectApplication(ReportBriefListModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the given Gson directly in the model's gson field.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ReportBriefListModel.mGson")
  public static void injectGson(ReportBriefListModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(ReportBriefListModel instance) {
    // Gson goes in before Application, so a failure in the application provider leaves gson
    // already set.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
