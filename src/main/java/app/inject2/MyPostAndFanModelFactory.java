/*
 * Builds MyPostAndFanModel objects on each get(). The model is created from the repository manager
 * provider, then its mGson and mApplication fields are set from the remaining providers. create
 * and the constructor only keep references to the three providers.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.MyPostAndFanModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class MyPostAndFanModelFactory implements Factory<MyPostAndFanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPostAndFanModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyPostAndFanModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPostAndFanModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyPostAndFanModel newInstance(IRepositoryManager repositoryManager) {
    return new MyPostAndFanModel(repositoryManager);
  }

  /**
   * The value written to mGson is what gson() returns on the object from mGsonProvider, not that
   * object itself. mApplication comes straight from its provider, and nothing is cached between
   * calls.
   */
  @Override
  public MyPostAndFanModel get() {
    MyPostAndFanModel myPostAndFanModel = newInstance(repositoryManagerProvider.get());
    MyPostAndFanModelInjector.injectMGson(myPostAndFanModel, mGsonProvider.get().gson());
    MyPostAndFanModelInjector.injectMApplication(myPostAndFanModel, mApplicationProvider.get());
    return myPostAndFanModel;
  }
}
