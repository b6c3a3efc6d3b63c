/*
 * Assigns the mGson and mApplication fields of a VoteExhibitModel after it has been constructed.
 * injectMembers takes one value from each provider and passes it to the static helpers, which
 * write the fields directly; Gson is written first. Calling injectMembers again overwrites both
 * fields with new provider results.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.VoteExhibitModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class VoteExhibitModelMembersInjector implements MembersInjector<VoteExhibitModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoteExhibitModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VoteExhibitModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoteExhibitModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VoteExhibitModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation names the field this method writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteExhibitModel.mApplication")
  public static void injectApplication(VoteExhibitModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.VoteExhibitModel.mGson")
  public static void injectGson(VoteExhibitModel instance, e_2 mGson) {
    // The e_2 argument is stored as is.
    instance.mGson = mGson;
  }
}
