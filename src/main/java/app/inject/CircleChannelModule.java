/*
 * Provides activity-scoped Dagger bindings for a screen: the supplied view, the channel model
 * under the screen contract's model type, a list adapter and a list request. Each binding is
 * cached once per component, so all consumers share one request object.
 */
package app.inject;

import adapter.CircleChannelAdapter;
import app.contract.ScreenContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleChannelModel;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleChannelModule {
    private final ScreenContract.ScreenView view;

    public CircleChannelModule(@NotNull ScreenContract.ScreenView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final ScreenContract.ScreenView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final ScreenContract.ScreenModel provideContract(@NotNull CircleChannelModel model) {
        // The model comes from the graph; this method only narrows it to the contract interface.
        return model;
    }

    @ActivityScope
    @Provides
    @NotNull
	    public final CircleChannelAdapter provideListState() {
        return new CircleChannelAdapter();
    }

    @ActivityScope
    @Provides
    @NotNull
    public final UserCircleListReq provideListRequest() {
        UserCircleListReq userCircleListReq = new UserCircleListReq();
        // The shared request begins with type 0, and any consumer that changes it changes it for
        // all.
        userCircleListReq.setType(0);
        return userCircleListReq;
    }

}
