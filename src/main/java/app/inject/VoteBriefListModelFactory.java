/*
 * Dagger factory for the VoteBriefListModel2 binding. Each get takes a VoteBriefListModel from its
 * Provider and passes it through VoteBriefListModule.provideModel, which returns that object as
 * the contract type. The static create and proxyProvideModel serve generated component code and
 * callers that already hold the module and the model.
 */
package app.inject;

import app.contract.VoteBriefListContract;
import com.renvenia.yiping.mvp.model.VoteBriefListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteBriefListModelFactory implements Factory<VoteBriefListContract.VoteBriefListModel2> {
    private final VoteBriefListModule module;
    private final Provider<VoteBriefListModel> modelProvider;

    public VoteBriefListModelFactory(VoteBriefListModule voteBriefListModule, Provider<VoteBriefListModel> provider) {
        this.module = voteBriefListModule;
        this.modelProvider = provider;
    }

    public static VoteBriefListModelFactory create(VoteBriefListModule voteBriefListModule, Provider<VoteBriefListModel> provider) {
        return new VoteBriefListModelFactory(voteBriefListModule, provider);
    }

    public static VoteBriefListContract.VoteBriefListModel2 proxyProvideModel(VoteBriefListModule voteBriefListModule, VoteBriefListModel voteBriefListModel) {
        // Preconditions.checkNotNull rejects a null result from the module by throwing a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(voteBriefListModule.provideModel(voteBriefListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VoteBriefListContract.VoteBriefListModel2 get() {
        // Whether repeated calls return the same model depends on how the model provider is
        // scoped.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }
}
