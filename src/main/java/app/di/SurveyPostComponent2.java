/*
 * Declares a FragmentScope component over AppComponent and SurveyPostActivityModule; its only
 * method injects a SurveyPostActivity, which its annotation marks as not null.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.survey.SurveyPostActivity;

import app.inject.SurveyPostActivityModule;

import dagger.Component;
import org.jetbrains.annotations.NotNull;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@Component(modules = SurveyPostActivityModule.class, dependencies = AppComponent.class)
@FragmentScope
public interface SurveyPostComponent2 {
    void inject(@NotNull SurveyPostActivity activity);
}
