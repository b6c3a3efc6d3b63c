/*
 * Supplies the UserBlackListContract.View stored in UserBlackListViewModule, either through get()
 * or the static provideView.
 */
package app.inject;

import contract.UserBlackListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserBlackListViewProviderFactory implements Factory<UserBlackListContract.View> {

    private final UserBlackListViewModule module;

    public UserBlackListViewProviderFactory(UserBlackListViewModule module) {
        this.module = module;
    }

    public static UserBlackListViewProviderFactory create(UserBlackListViewModule module) {
        return new UserBlackListViewProviderFactory(module);
    }

    /**
     * A null from module.provideView() becomes a NullPointerException with the message; any other
     * value passes through.
     */
    public static UserBlackListContract.View provideView(UserBlackListViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserBlackListContract.View get() {
        return provideView(module);
    }
}
