/*
 * A Dagger factory that produces RefreshContract.RefreshModel from an InformationBlackListModel.
 * The provider yields the concrete model, InformationBlackListViewModule.provideModel converts it
 * to the contract type, and a null result becomes a NullPointerException.
 */
package app.inject;

import app.contract.RefreshContract;
import com.renvenia.yiping.mvp.model.InformationBlackListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InformationBlackListPresenterFactory implements Factory<RefreshContract.RefreshModel> {

    private final InformationBlackListViewModule module;
    private final Provider<InformationBlackListModel> modelProvider;

    public InformationBlackListPresenterFactory(InformationBlackListViewModule module, Provider<InformationBlackListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InformationBlackListPresenterFactory create(InformationBlackListViewModule module, Provider<InformationBlackListModel> modelProvider) {
        return new InformationBlackListPresenterFactory(module, modelProvider);
    }

    /**
     * Usable without a factory; it performs the same module call and null check that get() does.
     */
    public static RefreshContract.RefreshModel provideInformationBlackListPresenter(InformationBlackListViewModule module, InformationBlackListModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RefreshContract.RefreshModel get() {
        // The provider is asked anew each time, so this class adds no caching of its own.
        return provideInformationBlackListPresenter(module, modelProvider.get());
    }
}
