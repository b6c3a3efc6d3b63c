/*
 * Assigns mGson and mApplication on an already constructed ContentModel. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter. The static setters
 * can also be called directly when the values are already at hand.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.ContentModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ContentModelMembersInjector implements MembersInjector<ContentModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContentModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ContentModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContentModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ContentModel instance) {
    // Each call asks both providers again, so repeated injection replaces the stored values.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ContentModel.mGson")
  public static void injectMGson(ContentModel instance, Gson mGson) {
    // Plain assignment with no null check. The field has to be public, because this class is in a
    // different package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ContentModel.mApplication")
  public static void injectMApplication(ContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
