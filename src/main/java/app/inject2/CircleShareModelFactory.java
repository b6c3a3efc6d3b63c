/*
 * Supplies new CircleShareModel objects. get() builds one around the repository manager, then
 * writes mGson and mApplication through CircleShareModelMembersInjector's static setters. Holding
 * providers instead of values defers every lookup until get() is called.
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleShareModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleShareModelFactory implements Factory<CircleShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleShareModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CircleShareModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleShareModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain construction with the repository manager only; get() relies on it and adds the field
   * injection afterwards.
   */
  public static CircleShareModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleShareModel(repositoryManager);
  }

  /**
   * The order is fixed: construct, set mGson, set mApplication, return. Three provider lookups
   * happen per call, and the result is never reused.
   */
  @Override
  public CircleShareModel get() {
    CircleShareModel circleShareModel = newInstance(repositoryManagerProvider.get());
    CircleShareModelMembersInjector.injectMGson(circleShareModel, mGsonProvider.get());
    CircleShareModelMembersInjector.injectMApplication(circleShareModel, mApplicationProvider.get());
    return circleShareModel;
  }
}
