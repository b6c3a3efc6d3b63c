/*
 * Builds a new AccountSecurityModel on each get(). The repository manager goes to the constructor
 * first. The Gson and Application values are then written into the model's public fields through
 * the static setters of AccountSecurityModelMembersInjector. The three providers never change and
 * each is asked once per get(), so whether instances share those objects depends on what the
 * providers return.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.AccountSecurityModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs AccountSecurityModel from the IRepositoryManager, then sets its mGson and mApplication fields.
 */
public final class AccountSecurityModelFactory implements Factory<AccountSecurityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSecurityModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountSecurityModel get() {
    // The model is constructed before mGson or mApplication is set here, so its constructor cannot
    // rely on values this code supplies.
    AccountSecurityModel instance = newInstance(repositoryManagerProvider.get());
    AccountSecurityModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountSecurityModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountSecurityModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountSecurityModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step. A model obtained this way has neither field set by this code.
   */
  public static AccountSecurityModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountSecurityModel(repositoryManager);
  }
}
