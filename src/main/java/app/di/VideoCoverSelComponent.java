/*
 * Dagger component whose implementation injects a VideoCoverSelActivity from VideoCoverSelModule
 * and the xe.a_2 dependency; its scoped bindings live under FragmentScope, once per component.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.information.VideoCoverSelActivity;

import app.inject.VideoCoverSelModule;
import com.jess.arms.di.scope.FragmentScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * 视频封面图选择Component
 */
@FragmentScope
@Component(dependencies = xe.a_2.class, modules = VideoCoverSelModule.class)
public interface VideoCoverSelComponent {
    void inject(@NotNull VideoCoverSelActivity activity);
}
