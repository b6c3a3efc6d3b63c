/*
 * Injects Gson and Application into an already created TransactionModel. injectMembers calls both
 * providers each time and assigns the values through the static setters. TransactionModelFactory
 * uses the same setters right after construction, so both paths set the fields the same way.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.TransactionModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TransactionModelMembersInjector implements MembersInjector<TransactionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TransactionModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TransactionModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TransactionModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Direct write with no checks; calling it again overwrites the field.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.TransactionModel.mApplication")
  public static void injectApplication(TransactionModel instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.TransactionModel.mGson")
  public static void injectGson(TransactionModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(TransactionModel instance) {
    // gson is set first; if the application provider then throws, the instance keeps the new gson
    // but its previous application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
