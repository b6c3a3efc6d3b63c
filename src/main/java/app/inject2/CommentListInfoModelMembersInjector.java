/*
 * Writes mGson and mApplication into a CommentListInfoModel built elsewhere, such as by
 * CommentListInfoModelFactory, which calls the same static setters directly. injectMembers takes
 * one value from each stored provider per call and assigns Gson first, then Application.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.renvenia.yiping.mvp.model.CommentListInfoModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CommentListInfoModelMembersInjector implements MembersInjector<CommentListInfoModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommentListInfoModelMembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentListInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommentListInfoModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Re-running this on the same model overwrites both fields with whatever the providers return at
   * that moment.
   */
  @Override
  public void injectMembers(CommentListInfoModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }

  /**
   * No checks are made: the argument, even null, is stored as is.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommentListInfoModel.mGson")
  public static void injectMGson(CommentListInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CommentListInfoModel.mApplication")
  public static void injectMApplication(CommentListInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
