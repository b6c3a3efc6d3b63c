/*
 * Supplies ThirdPartyBindContract.Model by taking a ThirdPartyBindModel from its provider and
 * passing it through ThirdPartyBindModule.provideModel. Construction only stores the two
 * dependencies, and all the work happens in get(). get() calls the static
 * provideThirdPartyBindPresenter, so direct static callers get the same null check.
 */
package app.inject;

import app.contract.ThirdPartyBindContract;
import com.renvenia.yiping.mvp.model.ThirdPartyBindModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyBindPresenterFactory implements Factory<ThirdPartyBindContract
        .Model> {
    private final ThirdPartyBindModule module;

    /**
     * Asked for a model on each get(), never during construction.
     */
    private final Provider<ThirdPartyBindModel> modelProvider;

    public ThirdPartyBindPresenterFactory(ThirdPartyBindModule module, Provider<ThirdPartyBindModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static ThirdPartyBindPresenterFactory create(ThirdPartyBindModule module, Provider<ThirdPartyBindModel>
            modelProvider) {
        return new ThirdPartyBindPresenterFactory(module, modelProvider);
    }

    public static ThirdPartyBindContract.Model provideThirdPartyBindPresenter(ThirdPartyBindModule
                                                                                      module, ThirdPartyBindModel
                                                                                      model) {
        // If provideModel returns null, this throws NullPointerException carrying the message
        // instead of returning null.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot " +
                "return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThirdPartyBindContract.Model get() {
        return provideThirdPartyBindPresenter(module, modelProvider.get());
    }
}
