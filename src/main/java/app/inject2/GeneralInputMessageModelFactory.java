package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.GeneralInputMessageModel;

import com.google.gson.Gson;
import ef.l_2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces a new GeneralInputMessageModel per get(), with no caching between calls.
 */
public final class GeneralInputMessageModelFactory implements Factory<GeneralInputMessageModel> {
  private final Provider<l_2> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GeneralInputMessageModelFactory(
      Provider<l_2> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static GeneralInputMessageModelFactory create(
      Provider<l_2> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GeneralInputMessageModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns the model with only the constructor argument applied; gson and application remain
   * unset.
   */
  public static GeneralInputMessageModel newInstance(l_2 repositoryManager) {
    return new GeneralInputMessageModel(repositoryManager);
  }

  @Override
  public GeneralInputMessageModel get() {
    // The constructor runs before field injection, so it must not read gson or application; a
    // provider that throws later leaves no model returned.
    GeneralInputMessageModel instance = newInstance(repositoryManagerProvider.get());
    GeneralInputMessageModelMembersInjector.injectMGson(instance, gsonProvider.get());
    GeneralInputMessageModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
