package app.di;

import app.inject.HobbyPresenterModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.my.HobbyActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Dagger builds this; ActivityScope bindings from HobbyPresenterModule are shared per component
 * instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HobbyPresenterModule.class)
public interface HobbyActivityComponent {

    /**
     * Fills HobbyActivity's injected members; the activity is declared not-null.
     */
    void inject(@NotNull HobbyActivity activity);

}
