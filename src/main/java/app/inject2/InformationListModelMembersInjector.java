/*
 * Assigns the mGson and mApplication fields of an existing InformationListModel. The stored
 * providers are queried only inside injectMembers, one value each per call. The results go through
 * the public static setters that InformationListModelFactory also calls right after construction.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.InformationListModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class InformationListModelMembersInjector implements MembersInjector<InformationListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InformationListModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InformationListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again replaces both fields with fresh provider results; a null instance throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(InformationListModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the argument unchanged, including null.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InformationListModel.mGson")
  public static void injectMGson(InformationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, no check is made; the value is stored as given.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InformationListModel.mApplication")
  public static void injectMApplication(InformationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
