/*
 * Declares a fragment-scoped Dagger component that injects VoteBriefListFragment using
 * AppComponent2 and VoteBriefListModule.
 */
package app.di;

import app.inject.VoteBriefListModule;
import app.vote.di.VoteBriefListFragment;
import com.jess.arms.di.scope.FragmentScope;
import org.jetbrains.annotations.NotNull;
import component.AppComponent2;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent2.class, modules = VoteBriefListModule.class)
public interface InfoFragmentComponent {
    /**
     * Call this before the fragment uses its injected members.
     */
    void inject(@NotNull VoteBriefListFragment fragment);
}
