/*
 * Declares a fragment-scoped Dagger component. It takes shared objects from AppComponent2 and
 * bindings from CircleAskQuestionVoteModule, and injects AnswerFragmentFactory.
 */
package app.di;

import app.inject.CircleAskQuestionVoteModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import nn.NotNull;
import vote.ui.AnswerFragmentFactory;
import xe.AppComponent2;

@Component(dependencies = AppComponent2.class, modules = CircleAskQuestionVoteModule.class)
@FragmentScope
public interface ContentFragmentInjector {
    void inject(@NotNull AnswerFragmentFactory fragment);
}
