/*
 * Sets the mGson and mApplication fields of an already built VoteListModel. The injector holds the
 * two providers. injectMembers takes one value from each per call and passes it to the matching
 * static helper, which assigns the field directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VoteListModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class VoteListModelMembersInjector implements MembersInjector<VoteListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteListModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoteListModel instance) {
    // No null checks: a null provider result is stored, and a null instance throws
    // NullPointerException in the helper.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records VoteListModel.mGson as the field this helper writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteListModel.mGson")
  public static void injectMGson(VoteListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteListModel.mApplication")
  public static void injectMApplication(VoteListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
