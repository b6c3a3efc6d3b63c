/*
 * Provides ThirdPartyBindModel instances. get() constructs the model from the repository manager,
 * then calls the ThirdPartyBindModelMembersInjector helpers with the value of gson() on the
 * provided e_2 and with the Application. Only then is the model returned, so those fields are set
 * before any caller sees it. Every get() call yields a new model.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.ThirdPartyBindModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class ThirdPartyBindModelFactory implements Factory<ThirdPartyBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ThirdPartyBindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ThirdPartyBindModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<e_2> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ThirdPartyBindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager; Gson and Application arrive afterwards by field assignment.
   */
  public static ThirdPartyBindModel provideModel(IRepositoryManager repositoryManager) {
    return new ThirdPartyBindModel(repositoryManager);
  }

  @Override
  public ThirdPartyBindModel get() {
    ThirdPartyBindModel instance = provideModel(repositoryManagerProvider.get());
    // gson() is evaluated on each call, on whatever e_2 the provider returns.
    ThirdPartyBindModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    ThirdPartyBindModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
