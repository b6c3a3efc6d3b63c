/*
 * Activity-scoped Dagger component that injects CircleJoinedMainActivity's fields from
 * CircleJoinedMainModule plus the bindings AppComponent exposes.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleJoinedMainActivity;

import org.jetbrains.annotations.NotNull;

import app.inject.CircleJoinedMainModule;
import dagger.Component;

@ActivityScope
@Component(modules = {CircleJoinedMainModule.class},dependencies = AppComponent.class)
public interface CircleJoinedMainActivityComponent {
    void inject(@NotNull CircleJoinedMainActivity activity);
}
