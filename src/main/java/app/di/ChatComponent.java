/*
 * Dagger component for the chat screen; Dagger builds its implementation, which injects a
 * ChatActivity from ChatModule and the xe.a_2 dependency.
 */
package app.di;

import com.renvenia.yiping.mvp.ui.activity.ChatActivity;

import app.inject.ChatModule;
import com.jess.arms.di.scope.ActivityScope;
import dagger.Component;
import org.jetbrains.annotations.NotNull;

/**
 * 消息-聊天
 */
@ActivityScope
@Component(dependencies = xe.a_2.class, modules = ChatModule.class)
public interface ChatComponent {
    void inject(@NotNull ChatActivity activity);
}
