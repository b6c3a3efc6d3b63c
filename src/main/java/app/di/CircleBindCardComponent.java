/*
 * Activity-scoped Dagger component whose single method injects CircleBindOrModifyBankCardActivity,
 * using CircleBindOrModifyBankCardModule with a_2 as its component dependency.
 */
package app.di;

import app.inject.CircleBindOrModifyBankCardModule;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.circle.CircleBindOrModifyBankCardActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;
import xe.a_2;

@Component(
        modules = CircleBindOrModifyBankCardModule.class,
        dependencies = a_2.class)
@ActivityScope
public interface CircleBindCardComponent {
    void inject(@NotNull CircleBindOrModifyBankCardActivity activity);
}
