/*
 * Supplies UserPostAndFanContract.View from UserPostAndFanModule.getView, alongside
 * UserPostAndFanPresenterFactory, which takes the model from the same module type.
 */
package app.inject;

import app.contract.UserPostAndFanContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPostAndFanViewFactory implements Factory<UserPostAndFanContract.View> {
    private final UserPostAndFanModule module;

    public UserPostAndFanViewFactory(UserPostAndFanModule module) {
        this.module = module;
    }

    public static UserPostAndFanViewFactory create(UserPostAndFanModule module) {
        return new UserPostAndFanViewFactory(module);
    }

    public static UserPostAndFanContract.View provideUserPostAndFanView(UserPostAndFanModule instance) {
        // checkNotNull throws NullPointerException with this message if the module hands back
        // null.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserPostAndFanContract.View get() {
        // Reads the module on every call; no view is cached here.
        return provideUserPostAndFanView(module);
    }
}
