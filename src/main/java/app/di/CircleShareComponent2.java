/*
 * Declares a Dagger component that injects CircleShareActivity from AppComponent2 bindings and
 * CircleShareModule, scoped per activity.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleShareActivity;

import app.inject.CircleShareModule;
import com.jess.arms.di.scope.ActivityScope;
import org.jetbrains.annotations.NotNull;
import component.AppComponent2;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent2.class,modules = {CircleShareModule.class})
public interface CircleShareComponent2 {
    // Call this before reading the activity's injected members.
    void inject(@NotNull CircleShareActivity activity);
}
