/*
 * Dagger component whose implementation injects a RefreshQADetailActivity from
 * CircleQADetailModule and the xe.a_2 dependency, with ActivityScope bindings kept per component.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity;

import app.inject.CircleQADetailModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = xe.a_2.class, modules = CircleQADetailModule.class)
public interface RefreshQADetailComponent {
    void inject(@NotNull RefreshQADetailActivity activity);
}
