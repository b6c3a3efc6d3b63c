/*
 * Sets the mGson and mApplication fields of an existing RankBriefListModel. injectMembers resolves
 * both providers per call and hands the values to the static helpers, which do nothing but assign
 * the fields; Gson is set before Application. Callers that already hold resolved values can use
 * the helpers directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.RankBriefListModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class RankBriefListModelMembersInjector implements MembersInjector<RankBriefListModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RankBriefListModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RankBriefListModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RankBriefListModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are queried on every call; their results are not kept by the injector.
   */
  @Override
  public void injectMembers(RankBriefListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.RankBriefListModel.mApplication")
  public static void injectApplication(RankBriefListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.RankBriefListModel.mGson")
  public static void injectGson(RankBriefListModel instance, e_2 mGson) {
    // Assigns the e_2 argument unchanged; null is stored as null.
    instance.mGson = mGson;
  }
}
