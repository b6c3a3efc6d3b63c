/*
 * Injects a Gson and an Application into a CitationVoteModel that already exists. injectMembers
 * reads both providers once per call and writes the values through two static setters that assign
 * the model's mGson and mApplication fields directly. Nothing is returned; the caller keeps using
 * the same instance it passed in.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CitationVoteModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class CitationVoteModelMembersInjector implements MembersInjector<CitationVoteModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CitationVoteModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CitationVoteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CitationVoteModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CitationVoteModel instance) {
    // If gsonProvider.get() throws, neither field is changed, because the Application value is
    // only fetched after mGson has been written.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CitationVoteModel.mGson")
  public static void injectMGson(CitationVoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CitationVoteModel.mApplication")
  public static void injectMApplication(CitationVoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
