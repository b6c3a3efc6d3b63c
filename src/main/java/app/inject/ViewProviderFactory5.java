/*
 * Dagger Factory that supplies AccountSecurityContract.View by calling
 * AccountSecurityPresenterModule.getView on every get. A null is rejected with
 * NullPointerException and the message below.
 */
package app.inject;

import contract.AccountSecurityContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory5 implements Factory<AccountSecurityContract.View> {
    private final AccountSecurityPresenterModule module;

    public ViewProviderFactory5(AccountSecurityPresenterModule module) {
        this.module = module;
    }

    public static ViewProviderFactory5 create(AccountSecurityPresenterModule module) {
        return new ViewProviderFactory5(module);
    }

    /**
     * Static counterpart of get, whose only input is the module; nothing is kept between calls.
     */
    public static AccountSecurityContract.View provideChecked(AccountSecurityPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountSecurityContract.View get() {
        return provideChecked(this.module);
    }
}
