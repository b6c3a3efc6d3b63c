/*
 * Declares an activity-scoped Dagger component that uses CircleSettingModule on top of
 * AppComponent2 and has a single method that injects a CircleSettingActivity.
 */
package app.di;

import app.component.AppComponent2;
import app.inject.CircleSettingModule;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleSettingActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(modules = CircleSettingModule.class,dependencies = AppComponent2.class)
public interface CircleSettingActivityComponent {
    void inject(@NotNull CircleSettingActivity activity);
}
