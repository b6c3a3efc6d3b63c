package app.di;

import com.renvenia.yiping.mvp.ui.activity.account.AccountSecurityActivity;

import app.inject.AccountSecurityPresenterModule;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;
import ze.ActivityScope;

/**
 * Needs an AccountSecurityPresenterModule plus an AppComponent; inject fills the activity's
 * injected members.
 */
@Component(modules = AccountSecurityPresenterModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AccountSecurityActivityInjector {
    void inject(@NotNull AccountSecurityActivity activity);
}
