/*
 * Dagger factory that provides TopicContract.TopicView by calling provideView on
 * DiscoverPostModule. It needs no Provider because the module already holds the instance it
 * returns.
 */
package app.inject;

import app.contract.TopicContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionViewFactory implements Factory<TopicContract.TopicView> {
    private final DiscoverPostModule module;

    public CollectionViewFactory(DiscoverPostModule discoverPostModule) {
        this.module = discoverPostModule;
    }

    public static CollectionViewFactory create(DiscoverPostModule discoverPostModule) {
        return new CollectionViewFactory(discoverPostModule);
    }

    public static TopicContract.TopicView proxyProvideView(DiscoverPostModule discoverPostModule) {
        // Throws a NullPointerException with this message if provideView returns null.
        return Preconditions.checkNotNull(discoverPostModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopicContract.TopicView get() {
        return proxyProvideView(this.module);
    }
}
