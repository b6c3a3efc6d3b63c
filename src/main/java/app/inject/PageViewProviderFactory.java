/*
 * Supplies PlaceholderContract2.PlaceholderView from CircleDynamicModule.getView(), with get()
 * delegating to the static provideView.
 */
package app.inject;

import app.contract.PlaceholderContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewProviderFactory implements Factory<PlaceholderContract2.PlaceholderView> {

    private final CircleDynamicModule module;

    public PageViewProviderFactory(CircleDynamicModule module) {
        this.module = module;
    }

    public static PageViewProviderFactory create(CircleDynamicModule module) {
        return new PageViewProviderFactory(module);
    }

    /**
     * The module's getView result passes through unchanged unless it is null, in which case
     * Preconditions.checkNotNull throws a NullPointerException carrying the message.
     */
    public static PlaceholderContract2.PlaceholderView provideView(CircleDynamicModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaceholderContract2.PlaceholderView get() {
        return provideView(module);
    }
}
