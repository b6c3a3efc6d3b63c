/*
 * Supplies InformationPostContract.InformationPostView by reading it from CircleAskModule.getView,
 * with a null check; no provider is needed because the view comes from the module itself.
 */
package app.inject;

import app.contract.InformationPostContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<InformationPostContract.InformationPostView> {
    private final CircleAskModule module;

    public HomeViewFactory(CircleAskModule module) {

        this.module = module;
    }

    public static HomeViewFactory create(CircleAskModule module) {
        return new HomeViewFactory(module);
    }

    public static InformationPostContract.InformationPostView provideHomeView(CircleAskModule module) {
        // Throws NullPointerException carrying this message if getView yields null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    @Override
    public InformationPostContract.InformationPostView get() {
        // Each call reads the module again rather than reusing an earlier result.
        return provideHomeView(module);
    }
}
