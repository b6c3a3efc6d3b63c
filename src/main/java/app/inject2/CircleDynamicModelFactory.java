/*
 * Creates a new CircleDynamicModel on every get(). It is constructed around the repository
 * manager, then the provided Gson and Application are handed with the instance to
 * CircleDynamicModelMembersInjector.injectGson and injectApplication. The create method and the
 * public constructor are interchangeable ways to obtain the factory, and neither asks the
 * providers for anything.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.CircleDynamicModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleDynamicModelFactory implements Factory<CircleDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleDynamicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleDynamicModel get() {
    // Construction must come before the two inject calls, which take the instance; the repository
    // manager is the only dependency passed to the constructor.
    CircleDynamicModel instance = newInstance(repositoryManagerProvider.get());
    CircleDynamicModelMembersInjector.injectGson(instance, mGsonProvider.get());
    CircleDynamicModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleDynamicModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleDynamicModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CircleDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleDynamicModel(repositoryManager);
  }
}
