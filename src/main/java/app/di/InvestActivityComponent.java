/*
 * Declares an activity-scoped Dagger component that joins InvestModule with AppComponent's objects
 * to inject an InvestActivity through its only method.
 */
package app.di;

import app.inject.InvestModule;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.wallet.InvestActivity;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = {InvestModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface InvestActivityComponent {
    void inject(@NotNull InvestActivity activity);
}
