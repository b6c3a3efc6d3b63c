/*
 * Supplies SurveyBriefListContract.Model for dependency injection. It takes a SurveyBriefListModel
 * from modelProvider and passes it to SurveyBriefListModule.provideModel. get() goes through the
 * static proxy, which refuses a null result, and nothing is cached between calls.
 */
package app.inject;

import app.contract.SurveyBriefListContract;
import com.renvenia.yiping.mvp.model.SurveyBriefListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyBriefListPresenterFactory implements Factory<SurveyBriefListContract.Model> {
  private final SurveyBriefListModule module;

  /**
   * Read once for each get(), so instance sharing depends entirely on this provider.
   */
  private final Provider<SurveyBriefListModel> modelProvider;

  public SurveyBriefListPresenterFactory(SurveyBriefListModule module,
      Provider<SurveyBriefListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SurveyBriefListContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SurveyBriefListPresenterFactory create(SurveyBriefListModule module,
      Provider<SurveyBriefListModel> modelProvider) {
    return new SurveyBriefListPresenterFactory(module, modelProvider);
  }

  public static SurveyBriefListContract.Model proxyProvideModel(SurveyBriefListModule instance,
      SurveyBriefListModel model) {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideModel
    // returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
