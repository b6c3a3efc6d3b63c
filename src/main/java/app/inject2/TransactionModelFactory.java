/*
 * Builds TransactionModel instances. get() passes the repository manager provider's value to the
 * constructor, then fills gson and application with TransactionModelMembersInjector's static
 * setters, which store both values unchanged. A new model is made on every get(). Each provider is
 * called once per get(), in repository, gson, application order.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.TransactionModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TransactionModelFactory implements Factory<TransactionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TransactionModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static TransactionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TransactionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the repository manager applied; gson and application are not set.
   */
  public static TransactionModel newInstance(IRepositoryManager repositoryManager) {
    return new TransactionModel(repositoryManager);
  }

  @Override
  public TransactionModel get() {
    TransactionModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection follows construction, so the constructor cannot depend on these values.
    TransactionModelMembersInjector.injectGson(instance, gsonProvider.get());
    TransactionModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
