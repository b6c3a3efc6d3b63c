/*
 * Declares an activity-scoped Dagger component. It uses AppComponent2 as a dependency and
 * VoteDetailModule for bindings, and injects VoteDetailActivity.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;

import app.inject.VoteDetailModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent2;

@Component(dependencies = AppComponent2.class, modules = VoteDetailModule.class)
@ActivityScope
public interface VoteDetailInjector {
    void inject(@NotNull VoteDetailActivity activity);
}
