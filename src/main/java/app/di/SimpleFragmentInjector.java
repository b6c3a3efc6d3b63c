package app.di;

import app.inject.RankBriefListModule;
import app.information.rank.RankBriefListFragment;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent2;
import ze.FragmentScope;

/**
 * Fragment-scoped component combining AppComponent2 bindings with RankBriefListModule.
 */
@Component(dependencies = AppComponent2.class, modules = RankBriefListModule.class)
@FragmentScope
public interface SimpleFragmentInjector {
    void inject(@NotNull RankBriefListFragment fragment);
}
