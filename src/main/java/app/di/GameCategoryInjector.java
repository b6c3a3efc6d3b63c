/*
 * Declares an activity-scoped Dagger component. It combines AppComponent2's shared objects with
 * GameCategoryPresenterModule's bindings to inject GameCategoryActivity's members.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.game.GameCategoryActivity;

import app.inject.GameCategoryPresenterModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent2;

@Component(dependencies = AppComponent2.class, modules = GameCategoryPresenterModule.class)
@ActivityScope
public interface GameCategoryInjector {
    void inject(@NotNull GameCategoryActivity activity);
}
