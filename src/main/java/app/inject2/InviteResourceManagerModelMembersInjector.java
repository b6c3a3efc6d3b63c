/*
 * Fills the mGson and mApplication fields of an InviteResourceManagerModel after construction.
 * injectMembers asks each provider for a value and passes it to the public static helpers.
 * InviteResourceManagerModelFactory also calls these helpers directly, so both routes leave the
 * model in the same state. Repeated injectMembers calls overwrite the fields with whatever the
 * providers return at that time.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.InviteResourceManagerModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class InviteResourceManagerModelMembersInjector implements MembersInjector<InviteResourceManagerModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InviteResourceManagerModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InviteResourceManagerModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new InviteResourceManagerModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InviteResourceManagerModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation identifies the field this method assigns.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InviteResourceManagerModel.mApplication")
  public static void injectApplication(InviteResourceManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.InviteResourceManagerModel.mGson")
  public static void injectGson(InviteResourceManagerModel instance, e_2 mGson) {
    // The e_2 argument is stored as given.
    instance.mGson = mGson;
  }
}
