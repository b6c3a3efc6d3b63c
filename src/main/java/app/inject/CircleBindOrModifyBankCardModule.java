/*
 * Supplies the bank card binding screen's graph with the view passed in at construction and with
 * the contract model, which is the concrete model returned unchanged. Both bindings are activity
 * scoped, so one component reuses a single view and model.
 */
package app.inject;

import app.contract.CircleBindOrModifyBankCardContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class CircleBindOrModifyBankCardModule {
    private final CircleBindOrModifyBankCardContract.View view;

    /**
     * A null view fails here, at construction, not later when the graph first asks for it.
     */
    public CircleBindOrModifyBankCardModule(@NonNull CircleBindOrModifyBankCardContract.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final CircleBindOrModifyBankCardContract.View getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final CircleBindOrModifyBankCardContract.Model provideModel(@NonNull CircleBindOrModifyBankCardModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }
}
