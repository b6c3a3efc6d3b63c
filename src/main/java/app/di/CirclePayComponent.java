/*
 * Declares the activity-scoped Dagger component for CirclePayActivity. It draws app-wide objects
 * from AppComponent2 rather than the framework AppComponent, plus CirclePayModule.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.CirclePayActivity;

import app.inject.CirclePayModule;
import dagger.Component;

/** The circle pay screen's object graph. */
@ActivityScope
@Component(dependencies = app.component.AppComponent2.class, modules = CirclePayModule.class)
public interface CirclePayComponent {
    void inject(CirclePayActivity activity);
}
