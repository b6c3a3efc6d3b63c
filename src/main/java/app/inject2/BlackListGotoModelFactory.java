/*
 * Builds BlackListGotoModel objects for Dagger. get() asks the repository-manager provider for the
 * constructor argument, then fills the model's Gson and Application fields through the static
 * helpers of BlackListGotoModelMembersInjector. Construction must come first because the field
 * helpers write into an existing instance. Each get() call resolves all three providers once and
 * returns a new model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.BlackListGotoModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class BlackListGotoModelFactory implements Factory<BlackListGotoModel> {
  /**
   * Supplies the only constructor argument of the model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Its value is handed unchanged to injectGson, which itself calls gson() on it.
   */
  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BlackListGotoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BlackListGotoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BlackListGotoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static so generated components can build the model without a factory instance; the Gson and
   * Application fields stay unset until injection.
   */
  public static BlackListGotoModel provideModel(IRepositoryManager repositoryManager) {
    return new BlackListGotoModel(repositoryManager);
  }

  @Override
  public BlackListGotoModel get() {
    BlackListGotoModel instance = provideModel(repositoryManagerProvider.get());
    BlackListGotoModelMembersInjector.injectGson(instance, gsonProvider.get());
    BlackListGotoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
