/*
 * Dagger component interface in activity scope that joins AppComponent with
 * ForgetPwdPresenterModule and fills the injectable fields of the ForgetPwdActivity given to
 * inject.
 */
package app.di;

import app.inject.ForgetPwdPresenterModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.account.ForgetPwdActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * 忘记密码
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPwdPresenterModule.class)
public interface ForgetPwdComponent {

    void inject(@NotNull ForgetPwdActivity activity);
}
