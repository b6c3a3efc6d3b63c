/*
 * Supplies ChatContract.Model by taking a ChatModel from modelProvider and passing it through
 * ChatModule.provideModel; create and the constructor only store both inputs.
 */
package app.inject;

import app.contract.ChatContract;
import com.renvenia.yiping.mvp.model.ChatModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatContract.Model> {
    private final ChatModule module;
    private final Provider<ChatModel> modelProvider;

    public ChatPresenterFactory(ChatModule module, Provider<ChatModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChatPresenterFactory create(ChatModule module, Provider<ChatModel> modelProvider) {
        return new ChatPresenterFactory(module, modelProvider);
    }

    public static ChatContract.Model provideChatPresenter(ChatModule instance, ChatModel model) {
        // Preconditions.checkNotNull throws NullPointerException with this message if provideModel
        // returns null, so a null never leaves this factory.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatContract.Model get() {
        // No instance is kept here; every call asks modelProvider again.
        return provideChatPresenter(module, modelProvider.get());
    }
}
