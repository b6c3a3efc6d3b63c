/*
 * Dagger Factory for VideoDetailContract.View2 that reads VideoDetailPresenterModule.getView on
 * each get. A null view becomes a NullPointerException carrying the message below.
 */
package app.inject;

import app.contract.VideoDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory6 implements Factory<VideoDetailContract.View2> {
    private final VideoDetailPresenterModule module;

    public ViewProviderFactory6(VideoDetailPresenterModule module) {
        this.module = module;
    }

    public static ViewProviderFactory6 create(VideoDetailPresenterModule module) {
        return new ViewProviderFactory6(module);
    }

    /**
     * The module is the only input and nothing is cached, so each call asks it again.
     */
    public static VideoDetailContract.View2 provideChecked(VideoDetailPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VideoDetailContract.View2 get() {
        return provideChecked(this.module);
    }
}
