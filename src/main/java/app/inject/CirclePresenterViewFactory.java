/*
 * Supplies CircleBindOrModifyBankCardContract.View by reading getView from
 * CircleBindOrModifyBankCardModule, the same module type CircleBankCardPresenterFactory2 uses for
 * the model binding.
 */
package app.inject;

import app.contract.CircleBindOrModifyBankCardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CirclePresenterViewFactory implements Factory<CircleBindOrModifyBankCardContract.View> {
    private final CircleBindOrModifyBankCardModule module;

    public CirclePresenterViewFactory(CircleBindOrModifyBankCardModule module) {
        this.module = module;
    }

    public static CirclePresenterViewFactory create(CircleBindOrModifyBankCardModule module) {
        return new CirclePresenterViewFactory(module);
    }

    public static CircleBindOrModifyBankCardContract.View provideCirclePresenterView(CircleBindOrModifyBankCardModule instance) {
        // A null view is rejected here: checkNotNull throws NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleBindOrModifyBankCardContract.View get() {
        // The module is consulted on every call; nothing is cached in this factory.
        return provideCirclePresenterView(module);
    }
}
