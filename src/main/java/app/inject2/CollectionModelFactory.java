/*
 * Makes a new CollectionModel on each get(). The repository manager is handed to the constructor,
 * and mGson and mApplication are then assigned through CollectionModelMembersInjector's static
 * setters. Only the three providers are kept, and each is asked once per call.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.CollectionModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs CollectionModel from the IRepositoryManager, then sets mGson and mApplication.
 */
public final class CollectionModelFactory implements Factory<CollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectionModel get() {
    // Construction must come first because the setters need an instance. As a result, the
    // constructor runs before either field is set by this code.
    CollectionModel instance = newInstance(repositoryManagerProvider.get());
    // A null value from a provider is not rejected and is stored in the field.
    CollectionModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectionModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectionModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectionModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting fields, for callers that set them some other way or not at
   * all.
   */
  public static CollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectionModel(repositoryManager);
  }
}
