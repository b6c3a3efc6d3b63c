/*
 * Builds SurveyPostContract2.Model from a SurveyPostModel that modelProvider supplies, routing it
 * through SurveyPostModule.provideModel. The constructor and create only record the module and
 * provider, so the model is requested on each get call and never stored here.
 */
package app.inject;

import app.contract.SurveyPostContract2;
import com.renvenia.yiping.mvp.model.SurveyPostModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyPostFactory implements Factory<SurveyPostContract2.Model> {
  private final SurveyPostModule module;

  private final Provider<SurveyPostModel> modelProvider;

  public SurveyPostFactory(SurveyPostModule module, Provider<SurveyPostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SurveyPostContract2.Model get() {
    return checkedProvide(module,modelProvider.get());
  }

  public static SurveyPostFactory create(SurveyPostModule module,
      Provider<SurveyPostModel> modelProvider) {
    return new SurveyPostFactory(module,modelProvider);
  }

  public static SurveyPostContract2.Model checkedProvide(SurveyPostModule instance,
      SurveyPostModel model) {
    // A null from provideModel raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideModel(model),"Cannot return null from a non-@Nullable @Provides method");
  }
}
