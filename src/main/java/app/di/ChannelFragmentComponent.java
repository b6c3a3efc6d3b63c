/*
 * Dagger component interface in fragment scope that combines AppComponent with
 * ChoiceCirclePriceModule and fills the injectable fields of the ChoiceCirclePriceDialog passed to
 * inject.
 */
package app.di;

import app.circle.dialog.ChoiceCirclePriceDialog;
import app.inject.ChoiceCirclePriceModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChoiceCirclePriceModule.class)
public interface ChannelFragmentComponent {

    void inject(@NotNull ChoiceCirclePriceDialog fragment);
}
