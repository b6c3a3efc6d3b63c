/*
 * Exposes the view held by CircleHomeModule as a CircleHomeContract.View2 binding, reading it
 * through getView each time get() is called.
 */
package app.inject;

import app.contract.CircleHomeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleHomeViewFactory implements Factory<CircleHomeContract.View2> {
    private final CircleHomeModule module;

    public CircleHomeViewFactory(CircleHomeModule module) {

        this.module = module;
    }

    public static CircleHomeViewFactory create(CircleHomeModule module) {
        return new CircleHomeViewFactory(module);
    }

    public static CircleHomeContract.View2 provideCircleHomeView(CircleHomeModule module) {
        // Throws NullPointerException with this message when getView returns null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleHomeContract.View2 get() {
        // Nothing is cached here; any single-instance behavior comes from the module or the
        // component.
        return provideCircleHomeView(module);
    }
}
