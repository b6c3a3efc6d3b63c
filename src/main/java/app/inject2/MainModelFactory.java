package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MainModel;

import com.google.gson.Gson;
import dagger.internal.Factory;
import ef.l_2;
import javax.inject.Provider;

/**
 * Builds each MainModel from repositoryManager. It then sets the Gson and Application values
 * through MainModelMembersInjector.
 */
public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<l_2> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModelFactory(Provider<l_2> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // The constructor runs before either injected value is set, so it must not depend on them.
    MainModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is injected first, then Application. Every get() asks all providers again and returns a
    // new model.
    MainModelMembersInjector.injectGson(instance, mGsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModelFactory create(Provider<l_2> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MainModel newInstance(l_2 repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
