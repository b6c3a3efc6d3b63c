package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleDataModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Returns a new CircleDataModel on every get(); nothing is cached between calls.
 */
public final class CircleDataModelFactory implements g_2<CircleDataModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> gsonProvider;

  private final c_2<Application> applicationProvider;

  public CircleDataModelFactory(c_2<l_2> repositoryManagerProvider,
      c_2<e_2> gsonProvider, c_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CircleDataModelFactory create(
      c_2<l_2> repositoryManagerProvider, c_2<e_2> gsonProvider,
      c_2<Application> applicationProvider) {
    return new CircleDataModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs only the constructor, so the two injected values stay unset when this is called directly.
   */
  public static CircleDataModel provideModel(l_2 repositoryManager) {
    return new CircleDataModel(repositoryManager);
  }

  @Override
  public CircleDataModel get() {
    // The gson and application values are set only after construction, so the constructor cannot
    // read them.
    CircleDataModel instance = provideModel(repositoryManagerProvider.get());
    CircleDataModelMembersInjector.injectMGson(instance, gsonProvider.get().gson());
    CircleDataModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
