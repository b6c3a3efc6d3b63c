package app.di;

import app.inject.CollectionModule;
import com.jess.arms.di.scope.ActivityScope;

import com.renvenia.yiping.mvp.ui.activity.my.CollectionActivity;
import dagger.Component;

@wl.t_2(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
        d2 = {"Lnh/n0;", "", "Lcom/renvenia/yiping/mvp/ui/activity/my/CollectionActivity;", "activity", "Lwl/j1;", "a", "(Lcom/renvenia/yiping/mvp/ui/activity/my/CollectionActivity;)V", "sp_vote_yybRelease"}
)
@ActivityScope
@Component(
        dependencies = {xe.a_2.class},
        modules = {CollectionModule.class}
)
public interface CollectionActivityComponent {
    void inject(@nn.d_2
                        CollectionActivity activity);
}
