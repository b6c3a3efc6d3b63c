/*
 * Declares a fragment-scoped Dagger component. It injects RankBriefListFragment from
 * AppComponent2's shared objects and RankBriefListModule's bindings.
 */
package app.di;

import app.inject.RankBriefListModule;
import app.information.rank.RankBriefListFragment;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent2;

@Component(dependencies = AppComponent2.class, modules = RankBriefListModule.class)
@FragmentScope
public interface SimpleFragmentInjector {
    void inject(@NotNull RankBriefListFragment fragment);
}
