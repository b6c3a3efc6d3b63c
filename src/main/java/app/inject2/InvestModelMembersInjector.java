/*
 * Fills mGson and mApplication on an InvestModel that already exists, taking the values from two
 * providers held since construction. injectMembers() wraps the two static setters, which
 * InvestModelFactory also calls right after building a model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.InvestModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class InvestModelMembersInjector implements MembersInjector<InvestModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvestModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InvestModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new InvestModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InvestModel instance) {
    // Both providers are read on every call, and the setters overwrite any values already in the
    // fields.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The string gives the full field name this method writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InvestModel.mGson")
  public static void injectMGson(InvestModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InvestModel.mApplication")
  public static void injectMApplication(InvestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
