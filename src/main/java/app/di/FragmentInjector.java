package app.di;

import app.inject.ChoicePictureModule;
import vote.ui.ChoicePictureFragment;
import nn.NotNull;
import xe.AppComponent;
import yk.Component;
import ze.FragmentScope;

/**
 * Needs a ChoicePictureModule and an AppComponent; inject fills the fragment's members.
 */
@Component(modules = ChoicePictureModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface FragmentInjector {
    void inject(@NotNull ChoicePictureFragment fragment);
}
