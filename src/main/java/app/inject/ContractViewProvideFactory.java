/*
 * Dagger factory for ChatModule's view binding. get() delegates to the static provideView, which
 * calls module.getView() and rejects a null result with a NullPointerException carrying Dagger's
 * standard message.
 */
package app.inject;

import app.contract.ChatContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies ChatModule's view and calls getView() on every get(). */
public final class ContractViewProvideFactory implements Factory<ChatContract.View2> {
    private final ChatModule module;

    public ContractViewProvideFactory(ChatModule module) {
        this.module = module;
    }

    @Override
    public ChatContract.View2 get() {
        // Nothing is cached here, so each call reaches the module again.
        return provideView(module);
    }

    public static ContractViewProvideFactory create(ChatModule module) {
        return new ContractViewProvideFactory(module);
    }

    public static ChatContract.View2 provideView(ChatModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
