/*
 * Declares an activity-scoped Dagger component that injects PostVoteActivity from AppComponent2
 * bindings and PostVoteModule.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.vote.PostVoteActivity;

import app.inject.PostVoteModule;
import com.jess.arms.di.scope.ActivityScope;
import org.jetbrains.annotations.NotNull;
import component.AppComponent2;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent2.class, modules = {PostVoteModule.class})
public interface PostVoteComponent {
    // Call this before reading the activity's injected members.
    void inject(@NotNull PostVoteActivity activity);
}
