/*
 * Injects the e_2 value and the Application into a DiscoverPostModel that already exists.
 * injectMembers draws one value from each stored provider and passes it to a static setter.
 * DiscoverPostModel_Factory calls those same setters right after it constructs the model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.DiscoverPostModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class DiscoverPostModel_MembersInjector implements MembersInjector<DiscoverPostModel> {
  /**
   * Nothing is fetched until injectMembers runs.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiscoverPostModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DiscoverPostModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DiscoverPostModel_MembersInjector(gsonProvider, applicationProvider);}

  /**
   * The calls run in order, mGson then mApplication; if the first provider throws, mApplication is
   * left unchanged.
   */
  @Override
  public void injectMembers(DiscoverPostModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  /**
   * The string records which field this setter writes.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.DiscoverPostModel.mGson")
  public static void injectMGson(DiscoverPostModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.DiscoverPostModel.mApplication")
  public static void injectMApplication(DiscoverPostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
