/*
 * Supplies a UserCenterContract view and model for one activity component. The view comes from the
 * constructor, and the model is the concrete MyPostAndFanModel returned unchanged.
 */
package app.inject;

import app.contract.UserCenterContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.MyPostAndFanModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class MyPostAndFanModule {
    private final UserCenterContract.UserCenterView view;

    public MyPostAndFanModule(@NonNull UserCenterContract.UserCenterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final UserCenterContract.UserCenterView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final UserCenterContract.UserCenterModel provideModel(@NonNull MyPostAndFanModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }
}
