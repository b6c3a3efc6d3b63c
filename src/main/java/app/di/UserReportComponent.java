/*
 * Declares the activity-scoped Dagger component that injects a UserReportActivity, combining
 * UserReportModule with the bindings AppComponent exposes.
 */
package app.di;

import app.inject.UserReportModule;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.information.report.UserReportActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserReportModule.class)
public interface UserReportComponent {
    void inject(UserReportActivity activity);
}
