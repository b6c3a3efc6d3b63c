/*
 * Declares a fragment-scoped Dagger component that injects a BaseFragment using
 * CircleContentPresenterModule and the xe.a_2 dependency.
 */
package app.di;

import app.circle.BaseFragment;
import app.inject.CircleContentPresenterModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = xe.a_2.class, modules = CircleContentPresenterModule.class)
public interface FragmentInjector3 {
    void inject(@NotNull BaseFragment fragment);
}
