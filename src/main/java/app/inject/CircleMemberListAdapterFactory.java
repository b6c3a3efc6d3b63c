/*
 * Dagger Factory that asks CircleMemberListModule.provideMemberListAdapter for a
 * CircleMemberListAdapter on every get. It keeps no instance of its own and turns a null result
 * into a NullPointerException.
 */
package app.inject;

import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleMemberListAdapterFactory implements Factory<CircleMemberListAdapter> {
    private final CircleMemberListModule module;

    public CircleMemberListAdapterFactory(CircleMemberListModule module) {
        this.module = module;
    }

    public static CircleMemberListAdapterFactory create(CircleMemberListModule module) {
        return new CircleMemberListAdapterFactory(module);
    }

    /**
     * Shared by get and by static callers. Whether the adapter is new on each call depends on the
     * module's provideMemberListAdapter.
     */
    public static CircleMemberListAdapter provideChecked(CircleMemberListModule instance) {
        return Preconditions.checkNotNull(instance.provideMemberListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleMemberListAdapter get() {
        return provideChecked(this.module);
    }
}
