/*
 * Every object provided here lives as long as its fragment-scoped component. Injection sites
 * within one component therefore share one view, one adapter and one model. A separate component
 * built from a new module instance gets its own set.
 */
package app.inject;

import adapter.TopicAdapter3;
import app.contract.GamePostContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.GamePostModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

/**
 * Fragment-scoped bindings for the game-post screen: the given view, a TopicAdapter3, and
 * GamePostModel as the model.
 */
@Module
public final class GamePostViewModule {
    /**
     * Supplied by the caller when the module is constructed and returned unchanged by provideView.
     */
    private final GamePostContract.GamePostView view;

    public GamePostViewModule(@NotNull GamePostContract.GamePostView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final GamePostContract.GamePostView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final TopicAdapter3 createParams() {
        // The arguments 0, 1 and null are fixed, so each component starts with an identically
        // configured adapter.
        return new TopicAdapter3(0, 1, null);
    }

    @FragmentScope
    @Provides
    @NotNull
    public final GamePostContract.GamePostModel provideModel(@NotNull GamePostModel model) {
        return model;
    }
}
