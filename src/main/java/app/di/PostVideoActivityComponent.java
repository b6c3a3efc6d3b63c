/*
 * Declares an activity-scoped Dagger component that uses PostVideoPresenterModule on top of
 * AppComponent2 and has a single method that injects a PostVideoActivity.
 */
package app.di;

import app.component.AppComponent2;
import app.inject.PostVideoPresenterModule;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.information.PostVideoActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(modules = PostVideoPresenterModule.class,dependencies = AppComponent2.class)
public interface PostVideoActivityComponent {
    void inject(@NotNull PostVideoActivity activity);
}
