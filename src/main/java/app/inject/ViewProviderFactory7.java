/*
 * Dagger Factory for InformationContract2.ContentView, taken from ContentPresenterModule.getView
 * on every get. A null result throws NullPointerException with the message below instead of being
 * injected.
 */
package app.inject;

import app.contract.InformationContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory7 implements Factory<InformationContract2.ContentView> {
    private final ContentPresenterModule module;

    public ViewProviderFactory7(ContentPresenterModule module) {
        this.module = module;
    }

    public static ViewProviderFactory7 create(ContentPresenterModule module) {
        return new ViewProviderFactory7(module);
    }

    /**
     * ContentPresenterFactory uses the same module type for the paired ContentModel2 binding.
     */
    public static InformationContract2.ContentView provideChecked(ContentPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InformationContract2.ContentView get() {
        return provideChecked(this.module);
    }
}
