package app.di;

import app.di.information.InformationArrayFragment;
import app.inject.InformationArrayModule;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ze.b_2
@Component(dependencies = xe.a_2.class, modules = InformationArrayModule.class)
public interface FragmentComponent7 {
    /**
     * Built against an xe.a_2 instance; the fragment must not be null.
     */
    void inject(@NotNull InformationArrayFragment fragment);
}
