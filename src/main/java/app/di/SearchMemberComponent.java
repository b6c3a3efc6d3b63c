/*
 * Declares an activity-scoped Dagger component that injects a SearchMemberActivity from
 * SearchMemberPresenterModule and the xe.a_2 dependency.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.SearchMemberActivity;

import app.inject.SearchMemberPresenterModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = xe.a_2.class, modules = SearchMemberPresenterModule.class)
public interface SearchMemberComponent {
    void inject(@NotNull SearchMemberActivity activity);
}
