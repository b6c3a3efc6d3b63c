/*
 * Dagger component whose implementation injects a NoticeSetActivity from NoticeSetPresenterModule
 * and the xe.a_2 dependency, with ActivityScope bindings kept per component.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.account.NoticeSetActivity;

import app.inject.NoticeSetPresenterModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ActivityScope
@Component(dependencies = xe.a_2.class, modules = NoticeSetPresenterModule.class)
public interface NoticeSetComponent {
    void inject(@NotNull NoticeSetActivity activity);
}
