/*
 * Activity-scoped Dagger component that injects ReportDetailActivity using ReportDetailModule,
 * taking a_2 as its component dependency.
 */
package app.di;

import app.inject.ReportDetailModule;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.information.ReportDetailActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;
import xe.a_2;

@Component(dependencies = a_2.class, modules = ReportDetailModule.class)
@ActivityScope
public interface ReportDetailComponent {
    void inject(@NotNull ReportDetailActivity activity);
}
