/*
 * Dagger factory for the RankBriefListContract.Model binding. It pulls a RankBriefListModel from
 * its Provider and passes it to RankBriefListModule.provideModel on every get. The static create
 * and proxyProvideModel let generated code build the factory or run the provision step directly.
 */
package app.inject;

import app.contract.RankBriefListContract;
import com.renvenia.yiping.mvp.model.RankBriefListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankBriefListModelFactory implements Factory<RankBriefListContract.Model> {
    private final RankBriefListModule module;
    private final Provider<RankBriefListModel> modelProvider;

    public RankBriefListModelFactory(RankBriefListModule rankBriefListModule, Provider<RankBriefListModel> provider) {
        this.module = rankBriefListModule;
        this.modelProvider = provider;
    }

    public static RankBriefListModelFactory create(RankBriefListModule rankBriefListModule, Provider<RankBriefListModel> provider) {
        return new RankBriefListModelFactory(rankBriefListModule, provider);
    }

    public static RankBriefListContract.Model proxyProvideModel(RankBriefListModule rankBriefListModule, RankBriefListModel rankBriefListModel) {
        // A null return from the module causes a NullPointerException with this message, so a null
        // model is never injected.
        return Preconditions.checkNotNull(rankBriefListModule.provideModel(rankBriefListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankBriefListContract.Model get() {
        // The model provider is called on every get.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }
}
