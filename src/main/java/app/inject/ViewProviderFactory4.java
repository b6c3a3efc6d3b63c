/*
 * Dagger Factory for PostVideoContract.View2 that returns PostVideoPresenterModule.getView on each
 * get. It throws NullPointerException with the message below if that view is null.
 */
package app.inject;

import app.contract.PostVideoContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory4 implements Factory<PostVideoContract.View2> {
    private final PostVideoPresenterModule module;

    public ViewProviderFactory4(PostVideoPresenterModule module) {
        this.module = module;
    }

    public static ViewProviderFactory4 create(PostVideoPresenterModule module) {
        return new ViewProviderFactory4(module);
    }

    /**
     * ServiceProviderFactory3 draws its TopicAdapter3 from this same module type, through
     * createState.
     */
    public static PostVideoContract.View2 provideChecked(PostVideoPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostVideoContract.View2 get() {
        return provideChecked(this.module);
    }
}
