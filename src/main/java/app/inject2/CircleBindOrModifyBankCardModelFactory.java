/*
 * Builds a complete CircleBindOrModifyBankCardModel each time get() is called. It constructs the
 * model with a repository manager, then sets its Gson and Application fields through the static
 * setters of CircleBindOrModifyBankCardModelMembersInjector. The three providers are stored at
 * construction and asked for values again on every get(), so any reuse of values is decided by the
 * providers, not here. Field injection has to come after construction because the fields belong to
 * the object that newInstance returns.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleBindOrModifyBankCardModelFactory implements Factory<CircleBindOrModifyBankCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleBindOrModifyBankCardModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = mGsonProvider;
    this.applicationProvider = mApplicationProvider;
  }

  @Override
  public CircleBindOrModifyBankCardModel get() {
    // Construction comes first so the two setters below have an instance to write into; the
    // repository manager is the only constructor argument.
    CircleBindOrModifyBankCardModel instance = newInstance(repositoryManagerProvider.get());
    CircleBindOrModifyBankCardModelMembersInjector.injectMGson(instance, gsonProvider.get());
    CircleBindOrModifyBankCardModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CircleBindOrModifyBankCardModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleBindOrModifyBankCardModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Separate from get() so a caller with its own IRepositoryManager can build the model without
   * providers; newInstance itself does not set mGson or mApplication.
   */
  public static CircleBindOrModifyBankCardModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleBindOrModifyBankCardModel(repositoryManager);
  }
}
