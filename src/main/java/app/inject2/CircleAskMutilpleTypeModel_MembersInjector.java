/*
 * Fills the two injectable fields of a CircleAskMutilpleTypeModel that already exists. The
 * constructor or create only stores a provider for each value. On every injectMembers call, each
 * provider is asked for a fresh value, and the values go to the two static setters: the e_2 value
 * into mGson first, then the Application into mApplication.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleAskMutilpleTypeModel_MembersInjector implements MembersInjector<CircleAskMutilpleTypeModel> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleAskMutilpleTypeModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleAskMutilpleTypeModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleAskMutilpleTypeModel_MembersInjector(gsonProvider, applicationProvider);}

  @Override
  public void injectMembers(CircleAskMutilpleTypeModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  /**
   * The annotation records, as a string, the field this setter writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel.mGson")
  public static void injectMGson(CircleAskMutilpleTypeModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel.mApplication")
  public static void injectMApplication(CircleAskMutilpleTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
