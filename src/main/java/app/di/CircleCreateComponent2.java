/*
 * Declares the activity-scoped Dagger component that fills a CircleCreateActivity's injected
 * members from CircleCreateModule and the xe.a_2 dependency.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity;

import app.inject.CircleCreateModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = xe.a_2.class, modules = CircleCreateModule.class)
public interface CircleCreateComponent2 {
    void inject(@NotNull CircleCreateActivity activity);
}
