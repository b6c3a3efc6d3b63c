/*
 * Declares the fragment-scoped Dagger component that injects a TelleVanListFragment from
 * TelleVanListModule plus the bindings AppComponent exposes.
 */
package app.di;

import app.inject.TelleVanListModule;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;
import tellevan.TelleVanListFragment;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TelleVanListModule.class)
public interface TelleVanListComponentInterface {
    void inject(TelleVanListFragment fragment);
}
