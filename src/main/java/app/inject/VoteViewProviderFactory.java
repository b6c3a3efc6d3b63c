/*
 * Supplies VoteDetailContract.View from VoteDetailModule.getView(), with get() delegating to the
 * static provideView.
 */
package app.inject;

import app.contract.VoteDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteViewProviderFactory implements Factory<VoteDetailContract.View> {

    private final VoteDetailModule module;

    public VoteViewProviderFactory(VoteDetailModule module) {
        this.module = module;
    }

    public static VoteViewProviderFactory create(VoteDetailModule module) {
        return new VoteViewProviderFactory(module);
    }

    /**
     * A null from the module becomes a NullPointerException carrying the message, so a missing
     * view fails at injection rather than later.
     */
    public static VoteDetailContract.View provideView(VoteDetailModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VoteDetailContract.View get() {
        return provideView(module);
    }
}
