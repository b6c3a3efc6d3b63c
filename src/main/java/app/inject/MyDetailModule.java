/*
 * Dagger module that supplies an activity-scoped MyDetailView given at construction and binds a
 * Dagger-built MyDetailModel as MyDetailContract.Model. The view must be given when the module is
 * built because Dagger cannot create it.
 */
package app.inject;

import app.contract.MyDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.MyDetailModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class MyDetailModule {
    private final MyDetailContract.MyDetailView view;

    public MyDetailModule(@NotNull MyDetailContract.MyDetailView myInfoView) {
        sm.e0_2.q(myInfoView, "view");
        this.view = myInfoView;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final MyDetailContract.MyDetailView getView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final MyDetailContract.Model provideModel(@NotNull MyDetailModel myDetailModel) {
        sm.e0_2.q(myDetailModel, "model");
        return myDetailModel;
    }
}
