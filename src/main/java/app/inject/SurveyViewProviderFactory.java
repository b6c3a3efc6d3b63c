/*
 * Hands out the ScopeContract.ScopeView held by SurveyFillAndResultViewModule, the same module
 * type that SurveyFillAndResultPresenterFactory uses for the model.
 */
package app.inject;

import app.contract.ScopeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyViewProviderFactory implements Factory<ScopeContract.ScopeView> {

    private final SurveyFillAndResultViewModule module;

    public SurveyViewProviderFactory(SurveyFillAndResultViewModule module) {
        this.module = module;
    }

    public static SurveyViewProviderFactory create(SurveyFillAndResultViewModule module) {
        return new SurveyViewProviderFactory(module);
    }

    /**
     * Returns module.provideView() unchanged; null becomes a NullPointerException with the fixed
     * message.
     */
    public static ScopeContract.ScopeView provideView(SurveyFillAndResultViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScopeContract.ScopeView get() {
        return provideView(module);
    }
}
