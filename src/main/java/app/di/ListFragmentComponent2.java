/*
 * Fragment-scoped Dagger component that injects VoteOptionsFragment from VoteOptionsModule, with
 * a_2 as its component dependency.
 */
package app.di;

import app.inject.VoteOptionsModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;
import vote.ui.VoteOptionsFragment;
import xe.a_2;

@Component(dependencies = a_2.class, modules = VoteOptionsModule.class)
@FragmentScope
public interface ListFragmentComponent2 {
    void inject(@NotNull VoteOptionsFragment fragment);
}
