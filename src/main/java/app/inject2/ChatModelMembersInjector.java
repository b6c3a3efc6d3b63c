/*
 * Fills the gson and application fields of a ChatModel that has already been constructed.
 * injectMembers pulls one value from each stored provider per call and hands them to the two
 * static setters. ChatModelFactory also calls those setters directly after it constructs a model.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ChatModel;

import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class ChatModelMembersInjector implements MembersInjector<ChatModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ChatModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatModelMembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Plain field write: calling it again overwrites the earlier value, and a null instance throws
   * NullPointerException.
   */
  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ChatModel.mApplication")
  public static void injectApplication(ChatModel instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.renvenia.yiping.mvp.model.ChatModel.mGson")
  public static void injectGson(ChatModel instance, Gson gson) {
    instance.mGson = gson;
  }

  @Override
  public void injectMembers(ChatModel instance) {
    // Gson is set before Application; because the argument is evaluated first, gsonProvider.get()
    // runs even when instance is null, and only then does the write throw.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
