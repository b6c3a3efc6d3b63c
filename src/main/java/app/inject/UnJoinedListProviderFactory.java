/*
 * Dagger Factory that gets the ItemAdapter from CircleUnJoinedPresenterModule.provideUnJoinedList
 * on each get. A null is rejected with NullPointerException carrying the message below.
 */
package app.inject;

import adapter.ItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnJoinedListProviderFactory implements Factory<ItemAdapter> {
    private final CircleUnJoinedPresenterModule module;

    public UnJoinedListProviderFactory(CircleUnJoinedPresenterModule module) {
        this.module = module;
    }

    public static UnJoinedListProviderFactory create(CircleUnJoinedPresenterModule module) {
        return new UnJoinedListProviderFactory(module);
    }

    /**
     * The module builds a new ItemAdapter per call and this factory caches nothing, so each get
     * returns a distinct adapter.
     */
    public static ItemAdapter provideChecked(CircleUnJoinedPresenterModule instance) {
        return Preconditions.checkNotNull(instance.provideUnJoinedList(), "Cannot return null from a non-@Nullable @Provides method");    }

    @Override
    public ItemAdapter get() {
        return provideChecked(this.module);
    }
}
