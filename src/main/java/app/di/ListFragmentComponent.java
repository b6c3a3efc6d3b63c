/*
 * Dagger component interface in fragment scope that joins AppComponent with
 * CircleQuestionAnswerModule and fills the injectable fields of the CircleQuestionAnswerFragment
 * passed to inject.
 */
package app.di;

import app.circle.CircleQuestionAnswerFragment;
import app.inject.CircleQuestionAnswerModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CircleQuestionAnswerModule.class)
public interface ListFragmentComponent {

    void inject(@NotNull CircleQuestionAnswerFragment fragment);
}
