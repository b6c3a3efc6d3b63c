/*
 * Declares a fragment-scoped Dagger component that joins SurveyPostModule with AppComponent's
 * objects to inject a SurveyPostFragment through its only method.
 */
package app.di;

import app.inject.SurveyPostModule;
import app.survey.injection.SurveyPostFragment;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import nn.NotNull;
import xe.AppComponent;

@Component(modules = {SurveyPostModule.class}, dependencies = AppComponent.class)
@FragmentScope
public interface ExchangeFragmentComponent {
    void inject(@NotNull SurveyPostFragment fragment);
}
