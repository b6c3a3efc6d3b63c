/*
 * Dagger factory that provides BalanceContract.BalanceDataSource by calling getView on
 * BalanceModule, which already holds the instance, so no Provider is needed.
 */
package app.inject;

import app.contract.BalanceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleViewFactory implements Factory<BalanceContract.BalanceDataSource> {
    private final BalanceModule module;

    public ModuleViewFactory(BalanceModule balanceModule) {
        this.module = balanceModule;
    }

    public static ModuleViewFactory create(BalanceModule balanceModule) {
        return new ModuleViewFactory(balanceModule);
    }

    public static BalanceContract.BalanceDataSource proxyProvideView(BalanceModule balanceModule) {
        // If getView returns null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(balanceModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BalanceContract.BalanceDataSource get() {
        return proxyProvideView(this.module);
    }
}
