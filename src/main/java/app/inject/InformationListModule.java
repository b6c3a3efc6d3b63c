/*
 * Supplies the information list screen's graph. It holds the view given at construction and
 * exposes the concrete InformationListModel as the contract model, both activity scoped, so one
 * component reuses each.
 */
package app.inject;

import app.contract.InformationListContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.InformationListModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class InformationListModule {
    private final InformationListContract.View view;

    public InformationListModule(@NonNull InformationListContract.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final InformationListContract.View getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final InformationListContract.Model provideModel(@NonNull InformationListModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }
}
