/*
 * Dagger component interface in activity scope: Dagger generates a class that fills a
 * CircleDataActivity's injectable members from CircleDataModule plus objects AppComponent exposes.
 */
package app.di;

import app.inject.CircleDataModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleDataActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleDataModule.class)
public interface CircleDataActivityComponent {

    void inject(@NotNull CircleDataActivity activity);


}
