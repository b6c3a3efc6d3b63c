/*
 * Holds the chat screen's view handed in at construction and exposes it to Dagger, along with
 * ChatModel bound as ChatContract.Model, both under ActivityScope.
 */
package app.inject;

import app.contract.ChatContract;
import com.renvenia.yiping.mvp.model.ChatModel;
import androidx.annotation.NonNull;
import com.renvenia.yiping.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

//通过Module将Presenter与View绑定到一起
@Module
public final class ChatModule {

    private final ChatContract.View2 view;

    public ChatModule(@NonNull ChatContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    @NonNull
    public final ChatContract.View2 getView() {
        return view;
    }

    /**
     * The ChatModel comes from the Dagger graph and is returned unchanged, typed only as the
     * ChatContract.Model interface.
     */
    @Provides
    @ActivityScope
    @NonNull
    public final ChatContract.Model provideModel(@NonNull ChatModel model) {
        return model;
    }
}
