package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.ui.fragment.information.vote.GroupVoteEntryFragment;

import app.inject.GroupVoteEntryModule;
import dagger.Component;

/**
 * Fragment-scoped graph combining shared AppComponent bindings with GroupVoteEntryModule bindings
 * for GroupVoteEntryFragment.
 */
@FragmentScope
@Component(modules = GroupVoteEntryModule.class, dependencies = AppComponent.class)
public interface GroupVoteEntryComponent {
    void inject(GroupVoteEntryFragment fragment);
}
