/*
 * Sets the two injectable fields of an existing DiscoverModel. The stored providers supply one
 * value each per injectMembers call. The static setters do the plain field writes, so they can
 * also be called on their own when the values are already at hand.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.DiscoverModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class DiscoverModel_MembersInjector implements MembersInjector<DiscoverModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiscoverModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DiscoverModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DiscoverModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * The calls run in sequence, so if the first provider throws, mApplication is left as it was.
   */
  @Override
  public void injectMembers(DiscoverModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.DiscoverModel.mGson")
  public static void injectMGson(DiscoverModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  /**
   * The annotation names the assigned field as a string.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.DiscoverModel.mApplication")
  public static void injectMApplication(DiscoverModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
