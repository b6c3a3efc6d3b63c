/*
 * Produces CircleHomeModel instances on demand. get() creates the model with an
 * IRepositoryManager, then uses the static setters of CircleHomeModelMembersInjector to fill mGson
 * and mApplication. The providers passed to create or the constructor are stored as given and
 * first used inside get().
 */
package app.inject2;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;

import com.renvenia.yiping.mvp.model.CircleHomeModel;
import dagger.internal.Factory;

import ed.e_2;
import javax.inject.Provider;

public final class CircleHomeModelFactory implements Factory<CircleHomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<e_2> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleHomeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static CircleHomeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<e_2> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleHomeModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CircleHomeModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleHomeModel(repositoryManager);
  }

  /**
   * Field values are written only after the constructor returns, so code inside the model's
   * constructor cannot rely on mGson or mApplication from this path. A null provider fails with a
   * NullPointerException here rather than at construction.
   */
  @Override
  public CircleHomeModel get() {
    CircleHomeModel circleHomeModel = newInstance(repositoryManagerProvider.get());
    CircleHomeModelMembersInjector.injectMGson(circleHomeModel, mGsonProvider.get());
    CircleHomeModelMembersInjector.injectMApplication(circleHomeModel, mApplicationProvider.get());
    return circleHomeModel;
  }
}
