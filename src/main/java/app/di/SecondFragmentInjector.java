/*
 * Declares a fragment-scoped Dagger component that injects a CommentFragment from
 * CommentListModule and the xe.a_2 dependency.
 */
package app.di;

import app.inject.CommentListModule;
import com.jess.arms.di.scope.FragmentScope;
import vote.ui.CommentFragment;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@Component(dependencies = xe.a_2.class, modules = CommentListModule.class)
@FragmentScope
public interface SecondFragmentInjector {
    void inject(@NotNull CommentFragment fragment);
}
