/*
 * Creates a new MainModel on every get(). It constructs the model with the repository manager,
 * then hands it, with the provided Gson and Application, to MainModelMembersInjector.injectGson
 * and injectApplication. The factory keeps only the three providers, so it holds no model between
 * calls.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MainModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainModel get() {
    // The constructor needs only the repository manager; Gson and Application are obtained after
    // construction, with one provider call each.
    MainModel instance = newInstance(repositoryManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, mGsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MainModel newInstance(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
