package app.di;

import app.component.AppComponent2;
import app.inject.UserPostAndFanModule;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.my.UserPostAndFanActivity;
import dagger.Component;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Metadata(
   mv = {1, 4, 0},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"},
   d2 = {"Lnh/c7;", "", "Lcom/renvenia/yiping/mvp/ui/activity/my/UserPostAndFanActivity;", "activity", "Lwl/j1;", "a", "(Lcom/renvenia/yiping/mvp/ui/activity/my/UserPostAndFanActivity;)V", "sp_vote_yybRelease"}
)
@Component(
   modules = {UserPostAndFanModule.class},
   dependencies = {AppComponent2.class}
)
public interface UserPostAndFanActivityComponent {
   void inject(@NotNull UserPostAndFanActivity activity);
}
