/*
 * Activity-scoped Dagger component that fills MainActivity's injected fields from MainModule plus
 * bindings exposed by AppComponent.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.MainActivity;

import org.jetbrains.annotations.NotNull;

import app.inject.MainModule;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainActivityComponent {
    void inject(@NotNull MainActivity activity);
}
