/*
 * Creates a new ForgetPwdModel on each get(). The repository manager goes to the constructor,
 * after which mGson and mApplication are set through ForgetPwdModelMembersInjector's static
 * setters. The factory holds only its providers and queries each once per call.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ForgetPwdModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs ForgetPwdModel from the IRepositoryManager, then sets mGson and mApplication.
 */
public final class ForgetPwdModelFactory implements Factory<ForgetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // The setters run after the constructor returns, so the constructor cannot rely on Gson or
    // Application from this code.
    ForgetPwdModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is set first, then Application. A null from either provider is stored as is.
    ForgetPwdModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPwdModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPwdModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPwdModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only. Neither injected field is touched here.
   */
  public static ForgetPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPwdModel(repositoryManager);
  }
}
