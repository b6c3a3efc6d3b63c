/*
 * Sets two fields on a CircleQuestionAnswerModel that already exists, rather than creating one.
 * The injector keeps a provider for each value. In injectMembers it takes one value from each and
 * passes it to the matching static setter: the e_2 value into mGson, then the Application into
 * mApplication.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import ed.e_2;
import javax.inject.Provider;

public final class CircleQuestionAnswerModel_MembersInjector implements MembersInjector<CircleQuestionAnswerModel> {
  /**
   * Values are not cached here; each injectMembers call fetches them anew from these providers.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleQuestionAnswerModel_MembersInjector(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CircleQuestionAnswerModel> create(Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleQuestionAnswerModel_MembersInjector(gsonProvider, applicationProvider);}

  @Override
  public void injectMembers(CircleQuestionAnswerModel instance) {
    injectMGson(instance, gsonProvider.get());
    injectMApplication(instance, applicationProvider.get());
  }
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel.mGson")
  public static void injectMGson(CircleQuestionAnswerModel instance, e_2 mGson) {
    instance.mGson = mGson;
  }
  /**
   * Static, so a caller that already holds the value can set the field without an injector
   * instance.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel.mApplication")
  public static void injectMApplication(CircleQuestionAnswerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
