/*
 * Supplies UserCenterContract.UserCenterView from MyPostAndFanModule.getView, alongside
 * MyPostAndFanPresenterFactory, which draws the model from the same module type.
 */
package app.inject;

import app.contract.UserCenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPostAndFanViewFactory implements Factory<UserCenterContract.UserCenterView> {

    private final MyPostAndFanModule module;

    public MyPostAndFanViewFactory(MyPostAndFanModule module) {
        this.module = module;
    }

    public static MyPostAndFanViewFactory create(MyPostAndFanModule module) {
        return new MyPostAndFanViewFactory(module);
    }

    public static UserCenterContract.UserCenterView provideMyPostAndFanView(MyPostAndFanModule instance) {
        // A null view is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserCenterContract.UserCenterView get() {
        // The module is read on every call.
        return provideMyPostAndFanView(module);
    }
}
