/*
 * Produces the ReportBriefContract.Model binding. Each get pulls a ReportBriefListModel from its
 * provider, passes it through ReportBriefListModule.provideModel and rejects a null result. The
 * factory caches nothing itself, so the provider's scoping decides whether calls share one model.
 */
package app.inject;

import app.contract.ReportBriefContract;
import com.renvenia.yiping.mvp.model.ReportBriefListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportBriefListPresenterFactory implements Factory<ReportBriefContract.Model> {
  private final ReportBriefListModule module;

  private final Provider<ReportBriefListModel> modelProvider;

  public ReportBriefListPresenterFactory(ReportBriefListModule module,
      Provider<ReportBriefListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportBriefContract.Model get() {
    // The model is fetched before the module call, so a provider failure is raised here.
    return providePresenter(module, modelProvider.get());
  }

  public static ReportBriefListPresenterFactory create(ReportBriefListModule module,
      Provider<ReportBriefListModel> modelProvider) {
    return new ReportBriefListPresenterFactory(module, modelProvider);
  }

  // Shared by get and by direct callers, so both paths apply the same null check to the module's
  // result.
  public static ReportBriefContract.Model providePresenter(ReportBriefListModule instance,
      ReportBriefListModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
