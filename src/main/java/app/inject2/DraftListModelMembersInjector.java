/*
 * Injects mGson and mApplication into a DraftListModel that was created elsewhere. injectMembers
 * takes the current value of each stored provider and assigns it through the static setters.
 * DraftListModelFactory reuses those setters after calling the constructor.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.DraftListModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class DraftListModelMembersInjector implements MembersInjector<DraftListModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftListModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept, not queried.
   */
  public static MembersInjector<DraftListModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DraftListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Running this on a model already filled by DraftListModelFactory replaces both fields with
   * fresh provider values. mGson is assigned first.
   */
  @Override
  public void injectMembers(DraftListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.DraftListModel.mGson")
  public static void injectMGson(DraftListModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.DraftListModel.mApplication")
  public static void injectMApplication(DraftListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
