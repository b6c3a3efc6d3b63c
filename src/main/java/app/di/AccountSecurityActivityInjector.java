/*
 * Declares an activity-scoped Dagger component that combines AccountSecurityPresenterModule with
 * the AppComponent's bindings to inject dependencies into AccountSecurityActivity.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity;

import app.inject.AccountSecurityPresenterModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = AccountSecurityPresenterModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AccountSecurityActivityInjector {
    void inject(@NotNull AccountSecurityActivity activity);
}
