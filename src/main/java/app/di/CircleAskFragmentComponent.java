/*
 * Declares a fragment-scoped Dagger component that uses CircleAskModule on top of AppComponent2
 * and has a single method that injects a CircleAskMutilpleTypeFragment.
 */
package app.di;

import app.component.AppComponent2;
import app.inject.CircleAskModule;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.ui.fragment.CircleAskMutilpleTypeFragment;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(modules = CircleAskModule.class,dependencies = AppComponent2.class)
public interface CircleAskFragmentComponent {
    void inject(@NotNull CircleAskMutilpleTypeFragment fragment);
}
