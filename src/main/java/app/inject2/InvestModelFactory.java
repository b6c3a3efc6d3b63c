package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.InvestModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Builds a new InvestModel on each get() and keeps no instance. Provider values are read per call.
 */
public final class InvestModelFactory implements g_2<InvestModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public InvestModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static InvestModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new InvestModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The model comes back with only the repository manager set. mGson and mApplication still need
   * injecting before use.
   */
  public static InvestModel newInstance(l_2 repositoryManager) {
    return new InvestModel(repositoryManager);
  }

  @Override
  public InvestModel get() {
    InvestModel instance = newInstance(repositoryManagerProvider.get());
    // This follows construction because the fields can only be written on an existing instance.
    // The constructor runs with both fields unset.
    InvestModelMembersInjector.injectMGson(instance, gsonProvider.get());
    InvestModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
