/*
 * Builds a new LoginRegModel on each get(). The repository manager is passed to the constructor,
 * then LoginRegModelMembersInjector's static helpers store the provided Gson and Application in
 * the model's gson and application fields. The providers are read only inside get(), not when the
 * factory is made.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.LoginRegModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRegModelFactory implements Factory<LoginRegModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginRegModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginRegModel get() {
    // Fields are assigned after construction, so gson and application do not yet hold the injected
    // values while the constructor runs.
    LoginRegModel instance = newInstance(repositoryManagerProvider.get());
    LoginRegModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginRegModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginRegModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginRegModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs; the Gson and Application providers are untouched.
   */
  public static LoginRegModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginRegModel(repositoryManager);
  }
}
