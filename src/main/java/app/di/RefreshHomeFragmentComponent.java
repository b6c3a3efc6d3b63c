/*
 * Declares a fragment-scoped Dagger component joining CircleHomeModule with AppComponent's objects
 * to inject a RefreshHomeFragment through its only method.
 */
package app.di;

import app.circle.RefreshHomeFragment;
import app.inject.CircleHomeModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = {CircleHomeModule.class}, dependencies = AppComponent.class)
@FragmentScope
public interface RefreshHomeFragmentComponent {
    void inject(@NotNull RefreshHomeFragment fragment);
}
