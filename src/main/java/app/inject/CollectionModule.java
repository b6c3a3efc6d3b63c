/*
 * Dagger module that supplies an activity-scoped ReservedView given at construction and binds a
 * Dagger-built CollectionModel as the ReservedModel. Consumers depend only on the ReservedContract
 * interfaces and never on the concrete classes.
 */
package app.inject;

import app.contract.ReservedContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CollectionModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class CollectionModule {
    private final ReservedContract.ReservedView view;

    public CollectionModule(@NotNull ReservedContract.ReservedView collectionView) {
        sm.e0_2.q(collectionView, "view");
        this.view = collectionView;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final ReservedContract.ReservedView getView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final ReservedContract.ReservedModel provideModel(@NotNull CollectionModel collectionModel) {
        // The model is passed together with the name "model" to sm.e0_2.q before it is returned.
        sm.e0_2.q(collectionModel, "model");
        return collectionModel;
    }
}
