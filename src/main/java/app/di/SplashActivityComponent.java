package app.di;

import app.inject.SplashModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.SplashActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Dagger builds this; ActivityScope bindings from SplashModule exist once per component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashActivityComponent {

    /**
     * Fills SplashActivity's injected members; the argument is declared not-null.
     */
    void inject(@NotNull SplashActivity activity);

}
