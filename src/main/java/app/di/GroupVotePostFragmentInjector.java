/*
 * Declares a fragment-scoped Dagger component that injects a GroupVotePostFragment from
 * GroupVotePostModule and the xe.a_2 dependency.
 */
package app.di;

import app.inject.GroupVotePostModule;
import app.vote.di.GroupVotePostFragment;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = xe.a_2.class, modules = GroupVotePostModule.class)
public interface GroupVotePostFragmentInjector {
    void inject(@NotNull GroupVotePostFragment fragment);
}
