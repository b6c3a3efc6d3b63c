/*
 * Supplies the BankCardContract.BankCardView held by CircleBankCardViewModule. Both get() and the
 * static provideView read module.provideView() and reject null.
 */
package app.inject;

import app.contract.BankCardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleBankCardViewProviderFactory implements Factory<BankCardContract.BankCardView> {

    private final CircleBankCardViewModule module;

    public CircleBankCardViewProviderFactory(CircleBankCardViewModule module) {
        this.module = module;
    }

    public static CircleBankCardViewProviderFactory create(CircleBankCardViewModule module) {
        return new CircleBankCardViewProviderFactory(module);
    }

    /**
     * A null from the module fails here with a NullPointerException rather than being handed to
     * whatever requested the view.
     */
    public static BankCardContract.BankCardView provideView(CircleBankCardViewModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BankCardContract.BankCardView get() {
        return provideView(module);
    }
}
