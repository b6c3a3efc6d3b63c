/*
 * Declares a FragmentScope component that depends on AppComponent and uses
 * CircleHasJoinedPresenterModule; its single method injects a ComponentFragment.
 */
package app.di;

import app.circle.ComponentFragment;

import app.inject.CircleHasJoinedPresenterModule;

import dagger.Component;
import org.jetbrains.annotations.NotNull;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@Component(modules = CircleHasJoinedPresenterModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface FragmentComponent8 {
    void inject(@NotNull ComponentFragment fragment);
}
