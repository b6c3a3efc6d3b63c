/*
 * Makes MyModel instances. get() calls newInstance with the repository manager from its provider,
 * then fills mGson and mApplication through MyModelMembersInjector's static setters. Only the
 * providers are stored; values are fetched per call.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.MyModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class MyModelFactory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MyModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposed separately so a caller can build the model with only a repository manager.
   */
  public static MyModel newInstance(IRepositoryManager repositoryManager) {
    return new MyModel(repositoryManager);
  }

  /**
   * Because the fields are set after construction, MyModel's own constructor runs before this path
   * sets them. Every call returns a different object.
   */
  @Override
  public MyModel get() {
    MyModel myModel = newInstance(repositoryManagerProvider.get());
    MyModelMembersInjector.injectMGson(myModel, mGsonProvider.get());
    MyModelMembersInjector.injectMApplication(myModel, mApplicationProvider.get());
    return myModel;
  }
}
