/*
 * Fills mGson and mApplication on an InformationBlackListModel that already exists. It does this
 * from stored providers in injectMembers, or from values passed to the static setters, which is
 * how InformationBlackListModelFactory uses it.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.InformationBlackListModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class InformationBlackListModelMembersInjector
    implements MembersInjector<InformationBlackListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationBlackListModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(InformationBlackListModel instance) {
    // Every call fetches new values from both providers, first Gson and then Application, and
    // writes them without null checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<InformationBlackListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InformationBlackListModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns the field directly, so the field must be public on the model. A null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InformationBlackListModel.mApplication")
  public static void injectMApplication(
      InformationBlackListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InformationBlackListModel.mGson")
  public static void injectMGson(InformationBlackListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
