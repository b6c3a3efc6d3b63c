/*
 * Fragment-scoped Dagger component that depends on a_2 and uses GamePostViewModule; its one method
 * injects an app.competition BaseFragment.
 */
package app.di;

import app.competition.BaseFragment;
import app.inject.GamePostViewModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;
import xe.a_2;

@Component(dependencies = a_2.class, modules = GamePostViewModule.class)
@FragmentScope
public interface DynamicFragmentComponent {
    void inject(@NotNull BaseFragment fragment);
}
