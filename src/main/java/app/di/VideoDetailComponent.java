/*
 * Dagger component interface in activity scope that joins AppComponent with
 * VideoDetailPresenterModule and fills the injectable fields of the VideoDetailActivity given to
 * inject.
 */
package app.di;

import app.inject.VideoDetailPresenterModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.ui.activity.information.VideoDetailActivity;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * 视频详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoDetailPresenterModule.class)
public interface VideoDetailComponent {

    void inject(@NotNull VideoDetailActivity activity);
}
