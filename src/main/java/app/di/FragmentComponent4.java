/*
 * Declares a fragment-scoped Dagger component that uses VideoPostModule on top of AppComponent2
 * and has a single method that injects a VideoPostFragment.
 */
package app.di;

import app.component.AppComponent2;
import app.inject.VideoPostModule;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.ui.fragment.information.video.VideoPostFragment;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(modules = VideoPostModule.class,dependencies = AppComponent2.class)
public interface FragmentComponent4 {
    void inject(@NotNull VideoPostFragment fragment);
}
