/*
 * Supplies ThirdPartyBindContract.View by reading it from ThirdPartyBindModule.getView, with no
 * other dependencies.
 */
package app.inject;

import app.contract.ThirdPartyBindContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyBindViewFactory implements Factory<ThirdPartyBindContract.View> {
    private final ThirdPartyBindModule module;

    public ThirdPartyBindViewFactory(ThirdPartyBindModule module) {

        this.module = module;
    }

    public static ThirdPartyBindViewFactory create(ThirdPartyBindModule module) {
        return new ThirdPartyBindViewFactory(module);
    }

    public static ThirdPartyBindContract.View provideThirdPartyBindView(ThirdPartyBindModule module) {
        // Throws NullPointerException with this message if getView gives null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThirdPartyBindContract.View get() {
        // Reads the module afresh on each call; this factory keeps no copy of the view.
        return provideThirdPartyBindView(module);
    }
}
