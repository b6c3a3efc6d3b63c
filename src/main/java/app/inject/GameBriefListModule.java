/*
 * Dagger module for a game brief list fragment. It returns the view passed to its constructor and
 * binds GameBriefListModel to the Model contract, and both bindings are fragment-scoped.
 */
package app.inject;

import app.contract.GameBriefListContract;

import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.GameBriefListModel;

import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

/**
 * GameBriefListContract's Module
 */
@Module
public final class GameBriefListModule {

    private final GameBriefListContract.View view;

    /**
     * 构建GameBriefListModule时将View的实现类传进来,这样就可以提供View的实现类
     */
    public GameBriefListModule(@NotNull GameBriefListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public @NotNull
    GameBriefListContract.View getView() {
        return view;
    }

    @FragmentScope
    @Provides
    public @NotNull
    GameBriefListContract.Model providePresenter(@NotNull GameBriefListModel model) {
        // Consumers receive the concrete model through the Model interface only.
        return model;
    }
}
