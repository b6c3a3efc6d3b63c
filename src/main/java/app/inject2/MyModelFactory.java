package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.MyModel;

import ed.e_2;
import ef.l_2;
import rl.c_2;
import zk.g_2;

/**
 * Each get() builds a new MyModel. Nothing is cached, so two calls give two distinct objects.
 */
public final class MyModelFactory implements g_2<MyModel> {
  private final c_2<l_2> repositoryManagerProvider;

  private final c_2<e_2> mGsonProvider;

  private final c_2<Application> mApplicationProvider;

  public MyModelFactory(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyModelFactory create(
      c_2<l_2> repositoryManagerProvider,
      c_2<e_2> mGsonProvider,
      c_2<Application> mApplicationProvider) {
    return new MyModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is set here. mGson and mApplication stay unset until something
   * injects them.
   */
  public static MyModel newInstance(l_2 repositoryManager) {
    return new MyModel(repositoryManager);
  }

  @Override
  public MyModel get() {
    // The constructor runs before mGson and mApplication are written, so it cannot rely on either
    // field.
    MyModel myModel = newInstance(repositoryManagerProvider.get());
    MyModelMembersInjector.injectMGson(myModel, mGsonProvider.get());
    MyModelMembersInjector.injectMApplication(myModel, mApplicationProvider.get());
    return myModel;
  }
}
