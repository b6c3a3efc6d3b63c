/*
 * Builds a fresh ChatModel on every get(). The repository manager provider feeds the constructor,
 * and then ChatModelMembersInjector's static setters fill gson and application from their
 * providers. The three providers are kept for the factory's lifetime and queried again on each
 * get(). Whether separate models share a Gson or Application therefore depends on what those
 * providers return.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ChatModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatModelFactory implements Factory<ChatModel> {
  /**
   * Declared with a wildcard, so a provider of any IRepositoryManager subtype is accepted; get()
   * still receives its value as an IRepositoryManager.
   */
  private final Provider<? extends IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatModelFactory(Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ChatModelFactory create(Provider<? extends IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the constructor argument applied; gson and application are not
   * touched here.
   */
  public static ChatModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatModel(repositoryManager);
  }

  @Override
  public ChatModel get() {
    // Construction comes first and field injection second; if any provider throws, no instance is
    // returned.
    ChatModel instance = newInstance(repositoryManagerProvider.get());
    ChatModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChatModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
