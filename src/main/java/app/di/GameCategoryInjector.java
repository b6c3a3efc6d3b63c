package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;

import app.inject.GameCategoryPresenterModule;
import dagger.Component;
import ze.ActivityScope;
import nn.NotNull;
import xe.AppComponent2;

/**
 * Activity-scoped component combining AppComponent2 bindings with GameCategoryPresenterModule.
 */
@Component(dependencies = AppComponent2.class, modules = GameCategoryPresenterModule.class)
@ActivityScope
public interface GameCategoryInjector {
    void inject(@NotNull GameCategoryActivity activity);
}
