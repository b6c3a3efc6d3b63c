/*
 * Supplies InformationListContract.View by calling getView on the held InformationListModule, the
 * same module type InformationListPresenterFactory uses for the model.
 */
package app.inject;

import app.contract.InformationListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationListViewFactory implements Factory<InformationListContract.View> {
    private final InformationListModule module;

    public InformationListViewFactory(InformationListModule module) {
        this.module = module;
    }

    public static InformationListViewFactory create(InformationListModule module) {
        return new InformationListViewFactory(module);
    }

    public static InformationListContract.View provideInformationListView(InformationListModule instance) {
        // A null view throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InformationListContract.View get() {
        // Reads the module on each call; nothing is cached here.
        return provideInformationListView(module);
    }
}
