/*
 * Writes Gson and Application into an existing TransactionHistoryModel. injectMembers pulls one
 * value from each provider every time it runs and passes them to the two static setters, gson
 * before application. The static setters can also be used on their own to inject explicit values
 * without building an injector.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.TransactionHistoryModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TransactionHistoryModelMembersInjector implements MembersInjector<TransactionHistoryModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TransactionHistoryModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TransactionHistoryModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TransactionHistoryModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Plain assignment: a second call replaces the first value, and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.TransactionHistoryModel.mApplication")
  public static void injectApplication(TransactionHistoryModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.TransactionHistoryModel.mGson")
  public static void injectGson(TransactionHistoryModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(TransactionHistoryModel instance) {
    // Providers are read on each call, not once at construction, so later calls may inject
    // different objects if the providers return new ones.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
