/*
 * Supplies TelleVanListContract.TelleVanListView by calling getView on the stored
 * TelleVanListModule, the same module type TelleVanListPresenterFactory uses for the model.
 */
package app.inject;

import app.contract.TelleVanListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelleVanListViewFactory2 implements Factory<TelleVanListContract.TelleVanListView> {

    private final TelleVanListModule module;

    public TelleVanListViewFactory2(TelleVanListModule module) {
        this.module = module;
    }

    public static TelleVanListViewFactory2 create(TelleVanListModule module) {
        return new TelleVanListViewFactory2(module);
    }

    public static TelleVanListContract.TelleVanListView provideTelleVanListView(TelleVanListModule instance) {
        // A null view throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TelleVanListContract.TelleVanListView get() {
        // The module is read on each call; nothing is kept here.
        return provideTelleVanListView(module);
    }
}
