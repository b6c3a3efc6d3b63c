/*
 * Supplies the CircleJoinContract.CircleJoinView held by CircleMainModule; get reads it through
 * getView each time and needs no Provider inputs.
 */
package app.inject;

import app.contract.CircleJoinContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailViewFactory2 implements Factory<CircleJoinContract.CircleJoinView> {
    private final CircleMainModule module;

    /**
     * Keeps only the module reference; it is not checked for null here.
     */
    public CircleDetailViewFactory2(CircleMainModule module) {
        this.module = module;
    }

    public static CircleDetailViewFactory2 create(CircleMainModule module) {
        return new CircleDetailViewFactory2(module);
    }

    public static CircleJoinContract.CircleJoinView provideCircleDetailView(CircleMainModule instance) {
        // If getView returns null, checkNotNull throws NullPointerException with this message
        // instead of returning it.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleJoinContract.CircleJoinView get() {
        return provideCircleDetailView(module);
    }
}
