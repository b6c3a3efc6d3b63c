/*
 * Fills mGson and mApplication on a RankDetailModel built elsewhere. injectMembers asks each
 * stored provider once and forwards the results to two static helpers that simply assign the
 * fields. Those helpers can be called on their own when the values are already at hand.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.RankDetailModel;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class RankDetailModelMembersInjector implements MembersInjector<RankDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankDetailModelMembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RankDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankDetailModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RankDetailModel instance) {
    // Gson is fetched and stored before Application is fetched, so if the Application provider
    // fails, mGson is already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.RankDetailModel.mGson")
  public static void injectMGson(RankDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.RankDetailModel.mApplication")
  public static void injectMApplication(RankDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
