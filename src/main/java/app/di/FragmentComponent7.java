/*
 * Declares a fragment-scoped Dagger graph that combines xe.a_2's bindings with
 * InformationArrayModule's and injects InformationArrayFragment.
 */
package app.di;

import app.di.information.InformationArrayFragment;
import app.inject.InformationArrayModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = xe.a_2.class, modules = InformationArrayModule.class)
public interface FragmentComponent7 {
    void inject(@NotNull InformationArrayFragment fragment);
}
