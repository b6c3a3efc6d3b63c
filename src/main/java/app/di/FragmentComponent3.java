/*
 * Dagger component that injects a FollowedFragment from FollowedModule and the xe.a_2 dependency,
 * under FragmentScope.
 */
package app.di;

import app.fans.FollowedFragment;

import app.inject.FollowedModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = xe.a_2.class, modules = FollowedModule.class)
public interface FragmentComponent3 {
    void inject(@NotNull FollowedFragment fragment);
}
