/*
 * Returns the MyContract.MyView held by MyViewModule, through the static provideView that get()
 * and outside callers can both use.
 */
package app.inject;

import app.contract.MyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyViewProviderFactory implements Factory<MyContract.MyView> {

    private final MyViewModule module;

    public MyViewProviderFactory(MyViewModule module) {
        this.module = module;
    }

    public static MyViewProviderFactory create(MyViewModule module) {
        return new MyViewProviderFactory(module);
    }

    /**
     * Throws a NullPointerException with the given message if the module yields null.
     */
    public static MyContract.MyView provideView(MyViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyContract.MyView get() {
        return provideView(module);
    }
}
