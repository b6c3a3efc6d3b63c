/*
 * Declares an activity-scoped Dagger component that pairs TransactionHistoryModule with
 * AppComponent's bindings to inject TransactionHistoryActivity.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;

import app.inject.TransactionHistoryModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = TransactionHistoryModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface TransactionHistoryActivityInjector {
    void inject(@NotNull TransactionHistoryActivity activity);
}
