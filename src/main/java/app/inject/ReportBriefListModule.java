/*
 * A fragment-scoped Dagger module that provides the ReportBriefContract.View2 handed to its
 * constructor. It binds the concrete ReportBriefListModel to ReportBriefContract.Model.
 */
package app.inject;

import app.contract.ReportBriefContract;
import com.renvenia.yiping.mvp.model.ReportBriefListModel;
import org.jetbrains.annotations.NotNull;
import app.di.FragmentScope;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class ReportBriefListModule {
    private final ReportBriefContract.View2 view;

    /**
     * Rejects a null view at construction with an exception naming "view".
     */
    public ReportBriefListModule(@NotNull ReportBriefContract.View2 view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final ReportBriefContract.View2 getView() {
        return this.view;
    }


    @Provides
    @FragmentScope

    @NotNull
    public final ReportBriefContract.Model provideModel(@NotNull ReportBriefListModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return model;
    }
}
