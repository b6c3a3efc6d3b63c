/*
 * Creates ReportPostModel objects. get() passes a repository manager to the constructor, then sets
 * mGson and mApplication through the static setters of ReportPostModelMembersInjector. All three
 * providers are asked again on each call, so every get() returns a new model holding freshly
 * obtained values.
 */
package app.inject2;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.renvenia.yiping.mvp.model.ReportPostModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportPostModelFactory implements Factory<ReportPostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportPostModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportPostModel get() {
    // The setters below need this instance, so construction must come first.
    ReportPostModel instance = newReportPostModel(repositoryManagerProvider.get());
    ReportPostModelMembersInjector.injectMGson(instance, gsonProvider.get());
    ReportPostModelMembersInjector.injectMApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ReportPostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportPostModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static constructor wrapper with no field injection; get() adds the two field writes.
   */
  public static ReportPostModel newReportPostModel(IRepositoryManager repositoryManager) {
    return new ReportPostModel(repositoryManager);
  }
}
