/*
 * Assigns mGson and mApplication on an existing ReportPostModel. injectMembers takes one value
 * from each stored provider and hands it to the matching static setter. ReportPostModelFactory
 * calls the setters directly after building a model, so both paths share the same field writes.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.ReportPostModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ReportPostModelMembersInjector implements MembersInjector<ReportPostModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportPostModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReportPostModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportPostModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ReportPostModel instance) {
    // The assignments are independent; the order only affects which provider is asked first.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ReportPostModel.mGson")
  public static void injectMGson(ReportPostModel instance, Gson mGson) {
    // Stores the provided value as is, including null. The field must be public for this access
    // from another package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ReportPostModel.mApplication")
  public static void injectMApplication(ReportPostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
