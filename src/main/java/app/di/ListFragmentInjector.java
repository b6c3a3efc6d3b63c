/*
 * Declares a fragment-scoped Dagger component that combines CircleMemberEditModule with
 * AppComponent's bindings to inject CircleMemberEditDialog.
 */
package app.di;

import app.circle.dialog.CircleMemberEditDialog;

import app.inject.CircleMemberEditModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = CircleMemberEditModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface ListFragmentInjector {
    void inject(@NotNull CircleMemberEditDialog fragment);
}
