/*
 * Supplies SurveyFillAndResultContract.View from SurveyFillAndResultModule.getView, with the
 * module as its only dependency.
 */
package app.inject;

import app.contract.SurveyFillAndResultContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyFillAndResultViewFactory implements Factory<SurveyFillAndResultContract.View> {
    private final SurveyFillAndResultModule module;

    /**
     * Stores the module as given; it is first used when get runs.
     */
    public SurveyFillAndResultViewFactory(SurveyFillAndResultModule module) {
        this.module = module;
    }

    public static SurveyFillAndResultViewFactory create(SurveyFillAndResultModule module) {
        return new SurveyFillAndResultViewFactory(module);
    }

    public static SurveyFillAndResultContract.View provideSurveyFillAndResultView(SurveyFillAndResultModule instance) {
        // If getView returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SurveyFillAndResultContract.View get() {
        // No instance is kept here; the module is read on every call.
        return provideSurveyFillAndResultView(module);
    }
}
