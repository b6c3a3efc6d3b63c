/*
 * Binds, for an activity-scoped component, the view passed to the constructor and the setting
 * model under the contract's service type, each cached once per component.
 */
package app.inject;

import app.contract.UserCircleContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleSettingModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleSettingModule {
    private final UserCircleContract.UserCircleView view;

    public CircleSettingModule(@NotNull  UserCircleContract.UserCircleView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserCircleContract.UserCircleView provideSettingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserCircleContract.UserCircleService provideSettingPresenter(@NotNull CircleSettingModel model) {
        // The model is built by Dagger; returning it here only lets it be requested by the service
        // interface.
        return model;
    }

}
