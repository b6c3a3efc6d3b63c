/*
 * Supplies the survey fill and result fragment's graph. It holds the view given at construction
 * and exposes the concrete SurveyFillAndResultModel as the contract model, both fragment scoped,
 * so one component reuses each.
 */
package app.inject;

import app.contract.SurveyFillAndResultContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.SurveyFillAndResultModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class SurveyFillAndResultModule {
    private final SurveyFillAndResultContract.View view;

    public SurveyFillAndResultModule(@NonNull SurveyFillAndResultContract.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NonNull
    public final SurveyFillAndResultContract.View getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @NonNull
    public final SurveyFillAndResultContract.Model provideModel(@NonNull SurveyFillAndResultModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }
}
