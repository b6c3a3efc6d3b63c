/*
 * Turns its three providers into a newly built CircleMainModel on each get(). It passes the
 * repository manager to the constructor, then sets Gson and Application through the static setters
 * of CircleMainModelMembersInjector. The factory keeps no state other than the providers.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs CircleMainModel from the IRepositoryManager, then sets mGson and mApplication.
 */
public final class CircleMainModelFactory implements Factory<CircleMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleMainModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleMainModel get() {
    // Reuses newInstance, so this path and callers that need only construction build the model the
    // same way.
    CircleMainModel instance = newInstance(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor cannot see values written here. Nulls
    // from the providers are stored unchecked.
    CircleMainModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleMainModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleMainModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleMainModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The mGson and mApplication fields are not set by this method.
   */
  public static CircleMainModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleMainModel(repositoryManager);
  }
}
