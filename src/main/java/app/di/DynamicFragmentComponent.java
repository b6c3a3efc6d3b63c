package app.di;

import app.competition.BaseFragment;
import app.inject.GamePostViewModule;
import dagger.Component;
import org.jetbrains.annotations.NotNull;
import xe.a_2;
import ze.b_2;

/**
 * Dagger needs an a_2 instance and a GamePostViewModule to build this component.
 */
@Component(dependencies = a_2.class, modules = GamePostViewModule.class)
@b_2
public interface DynamicFragmentComponent {
    void inject(@NotNull BaseFragment fragment);
}
