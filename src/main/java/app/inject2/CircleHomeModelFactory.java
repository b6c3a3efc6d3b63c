package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleHomeModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Calls each of the three providers once per get(), so a provider that returns new objects gives
 * each model its own.
 */
public final class CircleHomeModelFactory implements g_2<CircleHomeModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public CircleHomeModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CircleHomeModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new CircleHomeModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Use this only when mGson and mApplication will be injected afterwards, since it sets neither.
   */
  public static CircleHomeModel newInstance(l_2 repositoryManager) {
    return new CircleHomeModel(repositoryManager);
  }

  @Override
  public CircleHomeModel get() {
    // The constructor sees the repository manager but not mGson or mApplication, which are written
    // after it returns.
    CircleHomeModel circleHomeModel = newInstance(repositoryManagerProvider.get());
    CircleHomeModelMembersInjector.injectMGson(circleHomeModel, mGsonProvider.get());
    CircleHomeModelMembersInjector.injectMApplication(circleHomeModel, mApplicationProvider.get());
    return circleHomeModel;
  }
}
