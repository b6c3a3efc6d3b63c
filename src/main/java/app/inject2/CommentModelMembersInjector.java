/*
 * Injects the mGson and mApplication fields of a CommentModel created elsewhere. injectMembers
 * reads each provider once per call and delegates to the static helpers, Gson first, then
 * Application. The helpers are plain field writes that can be invoked directly without an
 * injector.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CommentModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CommentModelMembersInjector implements MembersInjector<CommentModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentModelMembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommentModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommentModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Both providers are queried on every call; nothing is cached here.
   */
  @Override
  public void injectMembers(CommentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommentModel.mApplication")
  public static void injectApplication(CommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommentModel.mGson")
  public static void injectGson(CommentModel instance, e_2 mGson) {
    // Assigns the e_2 argument unchanged.
    instance.mGson = mGson;
  }
}
