/*
 * Declares the Dagger component contract for the completion question result screen. It is scoped
 * per activity with the framework's ActivityScope, and its single method fills a
 * CompletionQuestionResultActivity's injected members.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.information.survey.CompletionQuestionResultActivity;

import app.inject.CompletionQuestionModule;
import dagger.Component;

/** The graph of CompletionQuestionResultActivity: app-wide objects and CompletionQuestionModule's. */
@ActivityScope
@Component(modules = CompletionQuestionModule.class, dependencies = AppComponent.class)
public interface CompletionQuestionResultComponent {
    void inject(CompletionQuestionResultActivity activity);
}
