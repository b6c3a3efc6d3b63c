package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.vote.VoteDetailActivity;

import app.inject.VoteDetailModule;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent2;
import ze.ActivityScope;

/**
 * Activity-scoped component combining AppComponent2 bindings with VoteDetailModule.
 */
@Component(dependencies = AppComponent2.class, modules = VoteDetailModule.class)
@ActivityScope
public interface VoteDetailInjector {
    void inject(@NotNull VoteDetailActivity activity);
}
