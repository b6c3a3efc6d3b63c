/*
 * Creates ManagerChoicePictureModel objects. get() builds the model from a repository manager,
 * then assigns mGson and mApplication through the static setters of
 * ManagerChoicePictureModelMembersInjector. The providers are stored once and asked again on every
 * get(), and each call returns a newly built model.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ManagerChoicePictureModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerChoicePictureModelFactory implements Factory<ManagerChoicePictureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ManagerChoicePictureModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManagerChoicePictureModel get() {
    // Construction must come first, since both setters below write fields on this instance.
    ManagerChoicePictureModel instance = newManagerChoicePictureModel(repositoryManagerProvider.get());
    ManagerChoicePictureModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ManagerChoicePictureModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ManagerChoicePictureModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ManagerChoicePictureModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection; a model made only through this method has not
   * received the Gson and Application values.
   */
  public static ManagerChoicePictureModel newManagerChoicePictureModel(
      IRepositoryManager repositoryManager) {
    return new ManagerChoicePictureModel(repositoryManager);
  }
}
