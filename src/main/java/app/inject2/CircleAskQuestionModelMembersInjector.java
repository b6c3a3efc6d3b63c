/*
 * Fills two fields of a CircleAskQuestionModel that has already been built. injectMembers pulls
 * one value from each provider held here and hands it to the matching static setter. The setters
 * are public and static, so other code can write the same fields without an injector instance.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleAskQuestionModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleAskQuestionModelMembersInjector implements MembersInjector<CircleAskQuestionModel> {
  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleAskQuestionModelMembersInjector(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleAskQuestionModel> create(
      Provider<e_2> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleAskQuestionModelMembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so a second call overwrites mGson and mApplication with
   * whatever the providers now return. mGson is set before mApplication.
   */
  @Override
  public void injectMembers(CircleAskQuestionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAskQuestionModel.mGson")
  public static void injectMGson(CircleAskQuestionModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleAskQuestionModel.mApplication")
  public static void injectMApplication(CircleAskQuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
