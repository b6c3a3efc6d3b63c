/*
 * Supplies TelleVanListContract.TelleVanListModel2: get asks modelProvider for a TelleVanListModel
 * and returns TelleVanListModule.provideModel's result for it. create and the constructor only
 * store the two inputs.
 */
package app.inject;

import app.contract.TelleVanListContract;
import com.renvenia.yiping.mvp.model.TelleVanListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TelleVanListPresenterFactory implements Factory<TelleVanListContract.TelleVanListModel2> {
    private final TelleVanListModule module;

    private final Provider<TelleVanListModel> modelProvider;

    public TelleVanListPresenterFactory(TelleVanListModule module, Provider<TelleVanListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TelleVanListPresenterFactory create(TelleVanListModule module, Provider<TelleVanListModel> modelProvider) {
        return new TelleVanListPresenterFactory(module, modelProvider);
    }

    public static TelleVanListContract.TelleVanListModel2 provideTelleVanListPresenter(TelleVanListModule instance, TelleVanListModel model) {
        // Preconditions.checkNotNull throws NullPointerException with this message if provideModel
        // returns null.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TelleVanListContract.TelleVanListModel2 get() {
        // The provider runs before the module method, and both run again on every call; no model
        // is cached here.
        return provideTelleVanListPresenter(module, modelProvider.get());
    }
}
