/*
 * Injects two dependencies into the fields of a PostVoteModel created elsewhere: injectMembers()
 * takes one value from each provider and stores them in mGson and mApplication through static
 * setters that can also be called directly.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.PostVoteModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class PostVoteModelMembersInjector implements MembersInjector<PostVoteModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostVoteModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PostVoteModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new PostVoteModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PostVoteModel instance) {
    // mGson is assigned first; if the e_2 provider throws, neither field changes, and if the
    // Application provider throws, mGson is already set.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.PostVoteModel.mGson")
  public static void injectMGson(PostVoteModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no checks; a null Application is stored as given.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.PostVoteModel.mApplication")
  public static void injectMApplication(PostVoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
