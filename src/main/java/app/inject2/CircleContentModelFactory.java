/*
 * Produces a new CircleContentModel on each get(). The repository manager goes to the constructor,
 * and the Gson and Application from the providers are then passed to injectGson and
 * injectApplication of CircleContentModelMembersInjector. The providers stay fixed for the
 * factory's whole life.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleContentModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs CircleContentModel from the IRepositoryManager, then sets its Gson and Application through its
 * injector.
 */
public final class CircleContentModelFactory implements Factory<CircleContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleContentModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleContentModel get() {
    // The model is created before injection, so its constructor runs without this code having
    // supplied Gson or Application.
    CircleContentModel instance = newInstance(repositoryManagerProvider.get());
    // Each get() asks the Gson provider and then the Application provider exactly once.
    CircleContentModelMembersInjector.injectGson(instance, mGsonProvider.get());
    CircleContentModelMembersInjector.injectApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleContentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleContentModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips injection entirely and supplies only the constructor argument.
   */
  public static CircleContentModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleContentModel(repositoryManager);
  }
}
