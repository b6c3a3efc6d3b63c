package app.di;

import com.renvenia.yiping.mvp.ui.activity.wallet.TransactionHistoryActivity;

import app.inject.TransactionHistoryModule;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;
import ze.ActivityScope;

/**
 * Needs a TransactionHistoryModule plus an AppComponent; inject fills the activity's injected
 * members.
 */
@Component(modules = TransactionHistoryModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface TransactionHistoryActivityInjector {
    void inject(@NotNull TransactionHistoryActivity activity);
}
