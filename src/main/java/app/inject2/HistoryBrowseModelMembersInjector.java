/*
 * Assigns the mGson and mApplication fields of a HistoryBrowseModel built somewhere else. The
 * injector keeps two providers; injectMembers pulls one value from each and routes them through
 * the public static setters. HistoryBrowseModelFactory calls those setters as well.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.HistoryBrowseModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class HistoryBrowseModelMembersInjector implements MembersInjector<HistoryBrowseModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryBrowseModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryBrowseModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HistoryBrowseModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are read at call time, not when the injector was created.
   */
  @Override
  public void injectMembers(HistoryBrowseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field straight onto the instance. A null instance causes a NullPointerException,
   * and any earlier mGson value is replaced.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.HistoryBrowseModel.mGson")
  public static void injectMGson(HistoryBrowseModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.HistoryBrowseModel.mApplication")
  public static void injectMApplication(HistoryBrowseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
