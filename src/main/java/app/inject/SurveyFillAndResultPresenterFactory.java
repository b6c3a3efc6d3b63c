/*
 * Supplies ScopeContract.ScopeModel. get() fetches a SurveyFillAndResultActivityModel from the
 * provider, passes it to SurveyFillAndResultViewModule.provideModel, and returns the result after
 * a not-null check. The module and provider are fixed at construction, and create is a static
 * wrapper for the constructor.
 */
package app.inject;

import app.contract.ScopeContract;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SurveyFillAndResultPresenterFactory implements Factory<ScopeContract.ScopeModel> {

    private final SurveyFillAndResultViewModule module;
    private final Provider<SurveyFillAndResultActivityModel> modelProvider;

    public SurveyFillAndResultPresenterFactory(SurveyFillAndResultViewModule module, Provider<SurveyFillAndResultActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SurveyFillAndResultPresenterFactory create(SurveyFillAndResultViewModule module, Provider<SurveyFillAndResultActivityModel> modelProvider) {
        return new SurveyFillAndResultPresenterFactory(module, modelProvider);
    }

    /**
     * Static, so a caller with a model in hand can skip the provider; a null module result throws
     * a NullPointerException.
     */
    public static ScopeContract.ScopeModel provideSurveyFillAndResultPresenter(SurveyFillAndResultViewModule module, SurveyFillAndResultActivityModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScopeContract.ScopeModel get() {
        return provideSurveyFillAndResultPresenter(module, modelProvider.get());
    }
}
