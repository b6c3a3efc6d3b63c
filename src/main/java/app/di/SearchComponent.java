/*
 * Declares the activity-scoped Dagger component that injects a SearchActivity from SearchModule
 * plus the bindings AppComponent exposes.
 */
package app.di;

import app.inject.SearchModule;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
