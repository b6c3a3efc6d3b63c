/*
 * Supplies SurveyFillAndResultContract.Model: get fetches a SurveyFillAndResultModel from
 * modelProvider and passes it to SurveyFillAndResultModule.provideModel, whose result is the
 * binding. SurveyFillAndResultViewFactory reads the view from the same module type.
 */
package app.inject;

import app.contract.SurveyFillAndResultContract;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyFillAndResultPresenterFactory2 implements Factory<SurveyFillAndResultContract.Model> {
    private final SurveyFillAndResultModule module;
    private final Provider<SurveyFillAndResultModel> modelProvider;

    /**
     * Only stores both references; a null module fails later, when get calls provideModel on it.
     */
    public SurveyFillAndResultPresenterFactory2(SurveyFillAndResultModule module, Provider<SurveyFillAndResultModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SurveyFillAndResultPresenterFactory2 create(SurveyFillAndResultModule module, Provider<SurveyFillAndResultModel> modelProvider) {
        return new SurveyFillAndResultPresenterFactory2(module, modelProvider);
    }

    public static SurveyFillAndResultContract.Model provideSurveyFillAndResultPresenter(SurveyFillAndResultModule instance, SurveyFillAndResultModel model) {
        // A null result triggers NullPointerException with this message rather than being
        // returned.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SurveyFillAndResultContract.Model get() {
        // Every call goes back to the provider; nothing is cached in this factory.
        return provideSurveyFillAndResultPresenter(module, modelProvider.get());
    }
}
