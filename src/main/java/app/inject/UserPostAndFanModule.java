/*
 * Supplies the user posts and fans screen's graph. It holds the view given at construction and
 * exposes the concrete UserPostAndFanModel as the contract model, both activity scoped, so one
 * component reuses each.
 */
package app.inject;

import app.contract.UserPostAndFanContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.UserPostAndFanModel;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class UserPostAndFanModule {
    private final UserPostAndFanContract.View view;

    public UserPostAndFanModule(@NonNull UserPostAndFanContract.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final UserPostAndFanContract.View getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NonNull
    public final UserPostAndFanContract.Model provideModel(@NonNull UserPostAndFanModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }
}
