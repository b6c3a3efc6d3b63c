/*
 * Declares a fragment-scoped Dagger component that injects VoteFragment using AppComponent2 and
 * GameBriefListModule.
 */
package app.di;

import app.competition.VoteFragment;
import app.inject.GameBriefListModule;
import com.jess.arms.di.scope.FragmentScope;
import org.jetbrains.annotations.NotNull;
import component.AppComponent2;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent2.class, modules = GameBriefListModule.class)
public interface VoteFragmentComponent {
    /**
     * Call this before the fragment reads its injected members.
     */
    void inject(@NotNull VoteFragment fragment);
}
