package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.RefreshQADetailActivity;

import app.inject.CircleQADetailModule;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

@ze.a_2
@Component(dependencies = xe.a_2.class, modules = CircleQADetailModule.class)
public interface RefreshQADetailComponent {
    /**
     * Depends on an xe.a_2 instance; callers must pass a non-null activity.
     */
    void inject(@NotNull RefreshQADetailActivity activity);
}
