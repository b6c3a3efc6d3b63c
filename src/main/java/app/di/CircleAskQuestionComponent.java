/*
 * Declares a Dagger component that injects CircleAskQuestionActivity from AppComponent2 bindings
 * plus CircleAskQuestionPresenterModule.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleAskQuestionActivity;

import app.inject.CircleAskQuestionPresenterModule;
import com.jess.arms.di.scope.ActivityScope;
import org.jetbrains.annotations.NotNull;
import component.AppComponent2;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent2.class, modules = CircleAskQuestionPresenterModule.class)
public interface CircleAskQuestionComponent {
    /**
     * Fills the activity's injected members, so call it before they are read.
     */
    void inject(@NotNull CircleAskQuestionActivity activity);
}
