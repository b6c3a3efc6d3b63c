package app.di;

import app.circle.dialog.CircleMemberEditDialog;

import app.inject.CircleMemberEditModule;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;
import ze.FragmentScope;

/**
 * Injects a CircleMemberEditDialog using a CircleMemberEditModule and an AppComponent.
 */
@Component(modules = CircleMemberEditModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface ListFragmentInjector {
    void inject(@NotNull CircleMemberEditDialog fragment);
}
