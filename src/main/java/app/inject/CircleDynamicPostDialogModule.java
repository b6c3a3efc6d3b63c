/*
 * A fragment-scoped Dagger module that exposes the DynamicContract.DynamicView passed to its
 * constructor. It binds the concrete CircleDynamicPostDialogModel to DynamicContract.DynamicModel,
 * so consumers depend only on the contract types.
 */
package app.inject;

import app.contract.DynamicContract;
import com.renvenia.yiping.mvp.model.CircleDynamicPostDialogModel;
import org.jetbrains.annotations.NotNull;
import app.di.FragmentScope;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class CircleDynamicPostDialogModule {
    private final DynamicContract.DynamicView view;

    /**
     * The view must be supplied when the module is built; passing null throws immediately, with
     * "view" in the message.
     */
    public CircleDynamicPostDialogModule(@NotNull DynamicContract.DynamicView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final DynamicContract.DynamicView getView() {
        return this.view;
    }


    @Provides
    @FragmentScope

    @NotNull
    public final DynamicContract.DynamicModel provideModel(@NotNull CircleDynamicPostDialogModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return model;
    }
}
