/*
 * Builds a new InformationBlackListModel on each get(). The repository manager goes to the
 * constructor, and the Gson and Application from the providers are then placed in the model's
 * public fields through InformationBlackListModelMembersInjector's static setters. The three
 * providers are the factory's only state, and each is read once per get().
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.InformationBlackListModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs InformationBlackListModel from the IRepositoryManager, then sets its mGson and mApplication fields.
 */
public final class InformationBlackListModelFactory implements Factory<InformationBlackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationBlackListModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InformationBlackListModel get() {
    // The instance must exist before the setters can write to it, so construction happens before
    // either field is set by this code.
    InformationBlackListModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is injected before Application. Neither value is checked, so a null from a provider is
    // stored in the field.
    InformationBlackListModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationBlackListModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationBlackListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationBlackListModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model built here has only its repository manager from this code.
   */
  public static InformationBlackListModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationBlackListModel(repositoryManager);
  }
}
