/*
 * Supplies InformationListContract.Model by pulling an InformationListModel from modelProvider and
 * passing it through InformationListModule.provideModel.
 */
package app.inject;

import app.contract.InformationListContract;
import com.renvenia.yiping.mvp.model.InformationListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InformationListPresenterFactory implements Factory<InformationListContract.Model> {
    private final InformationListModule module;
    private final Provider<InformationListModel> modelProvider;

    /**
     * Only stores the module and provider; nothing is looked up until get runs.
     */
    public InformationListPresenterFactory(InformationListModule module, Provider<InformationListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InformationListPresenterFactory create(InformationListModule module, Provider<InformationListModel> modelProvider) {
        return new InformationListPresenterFactory(module, modelProvider);
    }

    public static InformationListContract.Model provideInformationListPresenter(InformationListModule instance, InformationListModel model) {
        // Rejects a null from provideModel by throwing NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InformationListContract.Model get() {
        // modelProvider.get runs first, then the module method; every call repeats both, so any
        // sharing of the model depends on the provider.
        return provideInformationListPresenter(module, modelProvider.get());
    }
}
