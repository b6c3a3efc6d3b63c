/*
 * Dagger factory for the InformationModel binding. Each get obtains an InformationArrayModel from
 * its Provider and routes it through InformationArrayModule.provideModel, which returns the same
 * object typed as the contract interface. The static proxyProvideModel does the same provision
 * step for callers that already have the module and the model.
 */
package app.inject;

import app.contract.InformationContract;
import com.renvenia.yiping.mvp.model.InformationArrayModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InformationArrayModelFactory implements Factory<InformationContract.InformationModel> {
    private final InformationArrayModule module;
    private final Provider<InformationArrayModel> modelProvider;

    public InformationArrayModelFactory(InformationArrayModule informationArrayModule, Provider<InformationArrayModel> provider) {
        this.module = informationArrayModule;
        this.modelProvider = provider;
    }

    public static InformationArrayModelFactory create(InformationArrayModule informationArrayModule, Provider<InformationArrayModel> provider) {
        return new InformationArrayModelFactory(informationArrayModule, provider);
    }

    public static InformationContract.InformationModel proxyProvideModel(InformationArrayModule informationArrayModule, InformationArrayModel informationArrayModel) {
        // Preconditions.checkNotNull turns a null result into a NullPointerException with this
        // message, so consumers never get null.
        return Preconditions.checkNotNull(informationArrayModule.provideModel(informationArrayModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InformationContract.InformationModel get() {
        // The provider's scoping, not this factory, decides whether repeated calls give the same
        // model.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }
}
