/*
 * Supplies DynamicContract.DynamicView from CircleDynamicPostDialogModule.getView, holding only
 * that module.
 */
package app.inject;

import app.contract.DynamicContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleViewFactory implements Factory<DynamicContract.DynamicView> {
    private final CircleDynamicPostDialogModule module;

    public CircleViewFactory(CircleDynamicPostDialogModule module) {
        this.module = module;
    }

    public static CircleViewFactory create(CircleDynamicPostDialogModule module) {
        return new CircleViewFactory(module);
    }

    public static DynamicContract.DynamicView provideCircleView(CircleDynamicPostDialogModule instance) {
        // A null from getView throws NullPointerException with this message rather than reaching
        // the caller.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DynamicContract.DynamicView get() {
        // No caching here; each call reads the module's view again.
        return provideCircleView(module);
    }
}
