/*
 * Dagger component for TransactionActivity, scoped to the activity, combining TransactionModule
 * with bindings that AppComponent exposes to inject its fields.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionActivity;

import org.jetbrains.annotations.NotNull;

import app.inject.TransactionModule;
import dagger.Component;

@ActivityScope
@Component(modules = TransactionModule.class, dependencies = AppComponent.class)
public interface TransactionActivityComponent {
    void inject(@NotNull TransactionActivity activity);
}
