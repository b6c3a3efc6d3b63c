/*
 * Dagger module that binds one screen's view, passed in at construction, and exposes
 * AccountSecurityModel as the AccountSecurityContract.Model interface; both bindings are
 * activity-scoped.
 */
package app.inject;

import contract.AccountSecurityContract;
import com.renvenia.yiping.mvp.model.AccountSecurityModel;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import dagger.Provides;
import com.jess.arms.di.scope.ActivityScope;

@Module
public final class AccountSecurityPresenterModule {
    /**
     * Held for the module's lifetime and returned unchanged by getView.
     */
    private final AccountSecurityContract.View view;

    public AccountSecurityPresenterModule(@NotNull AccountSecurityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final AccountSecurityContract.View getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final AccountSecurityContract.Model provideAccountSecurityModel(@NotNull AccountSecurityModel model) {
        // Returns the injected instance as is; it only widens the type to the contract interface.
        return model;
    }
}
