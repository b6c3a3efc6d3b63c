package app.di;

import app.inject.CommentListModule;
import vote.ui.CommentFragment;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * Dagger generates the implementation; building it requires an xe.a_2 and CommentListModule.
 */
@Component(dependencies = xe.a_2.class, modules = CommentListModule.class)
@ze.b_2
public interface SecondFragmentInjector {
    void inject(@NotNull CommentFragment fragment);
}
