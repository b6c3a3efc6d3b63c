/*
 * Declares the activity-scoped Dagger component that combines AppComponent's bindings with
 * CircleMainModule's to inject CircleMainActivity. DaggerCircleMainComponent implements it.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleMainActivity;

import app.inject.CircleMainModule;
import dagger.Component;

/** The circle main page's object graph. */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleMainModule.class)
public interface CircleMainComponent {
    void inject(CircleMainActivity activity);
}
