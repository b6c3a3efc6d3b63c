/*
 * Injects field dependencies into a CommentListModel built elsewhere: injectMembers() resolves the
 * two providers and assigns the results to mGson and mApplication through public static setters.
 * CommentListModelFactory calls those setters directly after construction instead of going through
 * an injector instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CommentListModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CommentListModelMembersInjector implements MembersInjector<CommentListModel> {
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentListModelMembersInjector(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommentListModel> create(
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    return new CommentListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CommentListModel instance) {
    // Running injectMembers() again on the same instance replaces both fields with the providers'
    // current results.
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * The annotation's string must name the field assigned here; it is a plain string, so the
   * compiler does not check it against the class.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommentListModel.mGson")
  public static void injectMGson(CommentListModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommentListModel.mApplication")
  public static void injectMApplication(CommentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
