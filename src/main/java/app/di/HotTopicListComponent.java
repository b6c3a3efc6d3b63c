/*
 * Dagger component at ActivityScope that gives HotTopicListActivity bindings from AppComponent and
 * HotTopicListModule.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.HotTopicListActivity;

import app.inject.HotTopicListModule;
import dagger.Component;

/** The graph of HotTopicListActivity: app-wide objects and HotTopicListModule's. */
@ActivityScope
@Component(modules = HotTopicListModule.class, dependencies = AppComponent.class)
public interface HotTopicListComponent {
    /**
     * Sets the activity's injected members.
     */
    void inject(HotTopicListActivity activity);
}
