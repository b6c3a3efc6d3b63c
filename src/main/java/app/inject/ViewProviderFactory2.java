/*
 * Dagger Factory for GameBriefListContract.View that reads GameBriefListModule.getView each time
 * get is called. It throws NullPointerException with the message below if the module gives null.
 */
package app.inject;

import app.contract.GameBriefListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory2 implements Factory<GameBriefListContract.View> {
    private final GameBriefListModule module;

    public ViewProviderFactory2(GameBriefListModule module) {
        this.module = module;
    }

    public static ViewProviderFactory2 create(GameBriefListModule module) {
        return new ViewProviderFactory2(module);
    }

    /**
     * Static, so the value can be taken straight from a module instance without building this
     * factory.
     */
    public static GameBriefListContract.View provideChecked(GameBriefListModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GameBriefListContract.View get() {
        return provideChecked(this.module);
    }
}
