/*
 * Creates ReportDetailModel objects. get() constructs one from the repository manager provider's
 * value, then calls ReportDetailModelMembersInjector's static setters. As a result, the gson field
 * ends up holding what that injector's injectGson builds from the provided Gson, not the Gson
 * itself. Every get() makes a new model and calls each provider once, in repository, gson,
 * application order.
 */
package app.inject2;

import android.app.Application;

import com.renvenia.yiping.mvp.model.ReportDetailModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReportDetailModelFactory implements Factory<ReportDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Forwards to the constructor; the providers are only stored here.
   */
  public static ReportDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from the IRepositoryManager value alone; the result has gson and application unset.
   */
  public static ReportDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportDetailModel(repositoryManager);
  }

  @Override
  public ReportDetailModel get() {
    ReportDetailModel instance = newInstance(repositoryManagerProvider.get());
    // The setters run after the constructor, so the model must not need gson or application while
    // it is being built.
    ReportDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    ReportDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    // If any provider threw, execution never reaches this line and no model is returned.
    return instance;
  }
}
