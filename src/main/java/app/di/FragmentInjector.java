/*
 * Declares a fragment-scoped Dagger component that uses FragmentModule and AppComponent's bindings
 * to inject ChoicePictureFragment.
 */
package app.di;

import app.inject.FragmentModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import vote.ui.ChoicePictureFragment;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = FragmentModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface FragmentInjector {
    void inject(@NotNull ChoicePictureFragment fragment);
}
