/*
 * Constructs a new NoticeSetModel on each get() from the repository manager. It then sets mGson
 * and mApplication through NoticeSetModelMembersInjector's static setters. The factory keeps only
 * the three providers and asks each once per call.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.NoticeSetModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Constructs NoticeSetModel from the IRepositoryManager, then sets mGson and mApplication.
 */
public final class NoticeSetModelFactory implements Factory<NoticeSetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeSetModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeSetModel get() {
    // The constructor runs before the setters, so it cannot see Gson or Application supplied by
    // this code.
    NoticeSetModel instance = newInstance(repositoryManagerProvider.get());
    // Gson comes before Application. Null values from the providers pass through unchecked.
    NoticeSetModelMembersInjector.injectMGson(instance, mGsonProvider.get());
    NoticeSetModelMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoticeSetModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeSetModelFactory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting either injected field.
   */
  public static NoticeSetModel newInstance(IRepositoryManager repositoryManager) {
    return new NoticeSetModel(repositoryManager);
  }
}
