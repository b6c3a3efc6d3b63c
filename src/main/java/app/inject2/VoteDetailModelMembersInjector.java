/*
 * Completes a VoteDetailModel built elsewhere by writing its mGson and mApplication fields.
 * injectMembers() fetches one value from each provider held since construction and delegates to
 * static setters that assign them directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VoteDetailModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class VoteDetailModelMembersInjector implements MembersInjector<VoteDetailModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteDetailModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VoteDetailModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new VoteDetailModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VoteDetailModel instance) {
    // Repeated calls overwrite both fields with whatever the providers return at that moment; no
    // check is made on the values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation string names the field assigned by this setter.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteDetailModel.mGson")
  public static void injectMGson(VoteDetailModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteDetailModel.mApplication")
  public static void injectMApplication(VoteDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
