/*
 * Produces ContentModel objects for injection. get() builds the model from the repository manager
 * provider's value, then fills gson and application through static setters on
 * ContentModelMembersInjector. Nothing is cached, so every get() constructs a separate
 * ContentModel and queries each provider once.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ContentModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContentModelFactory implements Factory<ContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContentModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only forwards to the constructor; the providers are stored here and not called until get().
   */
  public static ContentModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContentModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path: no field injection happens here.
   */
  public static ContentModel newInstance(IRepositoryManager repositoryManager) {
    return new ContentModel(repositoryManager);
  }

  @Override
  public ContentModel get() {
    // Provider calls happen in order IRepositoryManager, gson, application; a throw at any step means no model is
    // returned.
    ContentModel instance = newInstance(repositoryManagerProvider.get());
    // Runs after construction, so ContentModel's constructor sees neither gson nor application
    // from this factory.
    ContentModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ContentModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }
}
