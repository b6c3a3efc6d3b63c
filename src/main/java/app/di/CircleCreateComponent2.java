package app.di;

import com.renvenia.yiping.mvp.ui.activity.circle.CircleCreateActivity;

import app.inject.CircleCreateModule;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Dagger generates the implementation; building it requires an xe.a_2 and CircleCreateModule.
 */
@ze.a_2
@Component(dependencies = xe.a_2.class, modules = CircleCreateModule.class)
public interface CircleCreateComponent2 {
    void inject(@NotNull CircleCreateActivity activity);
}
