/*
 * Supplies RankDetailContract.View by reading RankDetailModule.getView(), with get() delegating to
 * the static provideView.
 */
package app.inject;

import app.contract.RankDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory8 implements Factory<RankDetailContract.View> {

    private final RankDetailModule module;

    public ViewProviderFactory8(RankDetailModule module) {
        this.module = module;
    }

    public static ViewProviderFactory8 create(RankDetailModule module) {
        return new ViewProviderFactory8(module);
    }

    /**
     * A null from the module throws a NullPointerException with the fixed message; otherwise the
     * view is returned as is.
     */
    public static RankDetailContract.View provideView(RankDetailModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankDetailContract.View get() {
        return provideView(module);
    }
}
