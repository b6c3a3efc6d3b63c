/*
 * Creates a new CircleChannelModel on each get() by passing the repository manager to its
 * constructor. It then fills the mGson and mApplication fields through the static setters of
 * CircleChannelModelMembersInjector. The factory keeps only its three providers and asks each of
 * them once per call.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CircleChannelModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs CircleChannelModel from the IRepositoryManager, then sets its mGson and mApplication fields.
 */
public final class CircleChannelModelFactory implements Factory<CircleChannelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleChannelModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleChannelModel get() {
    // The model exists before the setters run, so its constructor cannot depend on mGson or
    // mApplication having been set by this code.
    CircleChannelModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is set before Application. Neither setter checks for null, so a null from a provider
    // ends up in the field.
    CircleChannelModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleChannelModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleChannelModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleChannelModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor step alone, usable without any providers. The two fields are not set here.
   */
  public static CircleChannelModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleChannelModel(repositoryManager);
  }
}
