package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleShareModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * create() and the constructor are equivalent. Neither checks its arguments, and each call makes a
 * new factory.
 */
public final class CircleShareModelFactory implements g_2<CircleShareModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public CircleShareModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CircleShareModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new CircleShareModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only what the constructor takes. The other two fields are left for injection.
   */
  public static CircleShareModel newInstance(l_2 repositoryManager) {
    return new CircleShareModel(repositoryManager);
  }

  @Override
  public CircleShareModel get() {
    // Same field order as CircleShareModelMembersInjector.a: mGson first, then mApplication, each
    // from its own provider.
    CircleShareModel circleShareModel = newInstance(repositoryManagerProvider.get());
    CircleShareModelMembersInjector.injectMGson(circleShareModel, mGsonProvider.get());
    CircleShareModelMembersInjector.injectMApplication(circleShareModel, mApplicationProvider.get());
    return circleShareModel;
  }
}
