/*
 * Assigns mGson and mApplication to a VoteBriefListModel that already exists. injectMembers reads
 * the two stored providers once per call and routes the values through the public static setters.
 * Those setters can also be used on their own when the caller already holds the values.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.VoteBriefListModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class VoteBriefListModelMembersInjector implements MembersInjector<VoteBriefListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteBriefListModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteBriefListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VoteBriefListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs Gson then Application. A null instance throws NullPointerException inside the first
   * setter, after the Gson provider has already been queried.
   */
  @Override
  public void injectMembers(VoteBriefListModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteBriefListModel.mGson")
  public static void injectMGson(VoteBriefListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the value as given, null included.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteBriefListModel.mApplication")
  public static void injectMApplication(VoteBriefListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
