/*
 * Supplies HotTopicContract.HotTopicView from VoteExhibitModule.getView, holding only that module.
 */
package app.inject;

import app.contract.HotTopicContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteViewFactory  implements Factory<HotTopicContract.HotTopicView> {
    private final VoteExhibitModule module;

    /**
     * Stores the module unchecked; it is first used when get runs.
     */
    public VoteViewFactory(VoteExhibitModule module) {
        this.module = module;
    }

    public static VoteViewFactory create(VoteExhibitModule module) {
        return new VoteViewFactory(module);
    }

    public static HotTopicContract.HotTopicView provideVoteView(VoteExhibitModule instance) {
        // If getView returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HotTopicContract.HotTopicView get() {
        // The module is read on every call; this factory caches nothing.
        return provideVoteView(module);
    }
}
