/*
 * Supplies CircleCreateContract.View2 by reading it from CircleCreateModule.getView; it needs no
 * other dependency, so only the module is stored.
 */
package app.inject;

import app.contract.CircleCreateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleCreateViewFactory implements Factory<CircleCreateContract.View2> {
    private final CircleCreateModule module;

    public CircleCreateViewFactory(CircleCreateModule module) {

        this.module = module;
    }

    public static CircleCreateViewFactory create(CircleCreateModule module) {
        return new CircleCreateViewFactory(module);
    }

    public static CircleCreateContract.View2 provideCircleCreateView(CircleCreateModule module) {
        // Fails fast with NullPointerException if the module has no view to return.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    @Override
    public CircleCreateContract.View2 get() {
        // Delegates to the static method so both paths share the null check.
        return provideCircleCreateView(module);
    }
}
