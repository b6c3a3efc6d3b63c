package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CompletionQuestionResultModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the gson and application fields of an existing CompletionQuestionResultModel.
 */
public final class CompletionQuestionResultModelMembersInjector implements MembersInjector<CompletionQuestionResultModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompletionQuestionResultModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Equivalent to the constructor; both providers are held unresolved until injectMembers.
   */
  public static MembersInjector<CompletionQuestionResultModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompletionQuestionResultModelMembersInjector(gsonProvider, applicationProvider);
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CompletionQuestionResultModel.mApplication")
  public static void injectApplication(CompletionQuestionResultModel instance,
      Application application) {
    instance.application = application;
  }

  /**
   * Static, so callers holding a Gson can inject it without creating this injector.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.CompletionQuestionResultModel.mGson")
  public static void injectGson(CompletionQuestionResultModel instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(CompletionQuestionResultModel instance) {
    // A throw from applicationProvider.get() comes after gson is already written.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
