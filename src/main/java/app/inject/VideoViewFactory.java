/*
 * Supplies BasicAltContract.BasicAltView by reading it from HistoryBrowseModule.getView and
 * rejecting null; the module is its only dependency.
 */
package app.inject;

import app.contract.BasicAltContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewFactory implements Factory<BasicAltContract.BasicAltView> {
    private final HistoryBrowseModule module;

    public VideoViewFactory(HistoryBrowseModule module) {

        this.module = module;
    }

    public static VideoViewFactory create(HistoryBrowseModule module) {
        return new VideoViewFactory(module);
    }

    public static BasicAltContract.BasicAltView provideVideoView(HistoryBrowseModule module) {
        // Throws NullPointerException with this message if getView returns null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BasicAltContract.BasicAltView get() {
        // Each call reads the module; nothing is cached.
        return provideVideoView(module);
    }
}
