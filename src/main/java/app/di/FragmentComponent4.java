package app.di;

import app.component.AppComponent2;
import app.inject.VideoPostModule;
import app.inject.fragment.InjectableFragment;
import app.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(modules = VideoPostModule.class,dependencies = AppComponent2.class)
public interface FragmentComponent4 {
    void inject(@NotNull InjectableFragment fragment);
}
