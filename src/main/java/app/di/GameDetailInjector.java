package app.di;


import app.inject.GameDetailModule;
import com.jess.arms.di.scope.ActivityScope;

import com.renvenia.yiping.mvp.ui.activity.information.game.GameDetailActivity;

import component.AppComponent2;
import dagger.Component;

import metadata.Metadata;

import nullability.NonNull;


@Metadata(bv =
{
        1, 0, 3
}, d1 =
{
        "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"
}, d2 =
{
        "Lnh/l5;", "", "Lcom/renvenia/yiping/mvp/ui/activity/information/game/GameDetailActivity;", "activity", "Lwl/j1;", "a", "(Lcom/renvenia/yiping/mvp/ui/activity/information/game/GameDetailActivity;)V", "sp_vote_yybRelease"
}, k = 1, mv =
{
        1, 4, 0
})
@ActivityScope
@Component(dependencies =
{
    AppComponent2.class
}, modules =
{
    GameDetailModule.class
})
public abstract interface GameDetailInjector
{
    abstract public void inject(@NonNull GameDetailActivity activity);
}
