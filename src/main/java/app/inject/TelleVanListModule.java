/*
 * Supplies a fragment-scoped TelleVanListContract view and model, where the model is bound as
 * TelleVanListModel2. The view comes from the constructor and is checked for null there.
 */
package app.inject;

import app.contract.TelleVanListContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.TelleVanListModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class TelleVanListModule {
    private final TelleVanListContract.TelleVanListView view;

    public TelleVanListModule(@NonNull TelleVanListContract.TelleVanListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NonNull
    public final TelleVanListContract.TelleVanListView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @NonNull
    public final TelleVanListContract.TelleVanListModel2 provideModel(@NonNull TelleVanListModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }
}
