/*
 * Declares an ActivityScope component that draws on AppComponent and InformationListModule to
 * inject an InformationListActivity through its single inject method.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.InformationListActivity;

import app.inject.InformationListModule;

import dagger.Component;
import org.jetbrains.annotations.NotNull;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@Component(modules = InformationListModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface InformationListComponent {
    void inject(@NotNull InformationListActivity activity);
}
