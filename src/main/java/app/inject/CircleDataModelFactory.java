/*
 * Dagger factory that produces the CircleDetailModel binding by getting a CircleDataModel from a
 * Provider and passing it through CircleDataModule.provideModel. Generated component code uses
 * create to build it, and proxyProvideModel runs the same provision step on a model that already
 * exists.
 */
package app.inject;

import app.contract.CircleDetailContract;
import com.renvenia.yiping.mvp.model.CircleDataModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleDataModelFactory implements Factory<CircleDetailContract.CircleDetailModel> {
    private final CircleDataModule module;
    private final Provider<CircleDataModel> modelProvider;

    public CircleDataModelFactory(CircleDataModule circleDataModule, Provider<CircleDataModel> provider) {
        this.module = circleDataModule;
        this.modelProvider = provider;
    }

    public static CircleDataModelFactory create(CircleDataModule circleDataModule, Provider<CircleDataModel> provider) {
        return new CircleDataModelFactory(circleDataModule, provider);
    }

    public static CircleDetailContract.CircleDetailModel proxyProvideModel(CircleDataModule circleDataModule, CircleDataModel circleDataModel) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with this message, so a null result never reaches an injection point.
        return Preconditions.checkNotNull(circleDataModule.provideModel(circleDataModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleDetailContract.CircleDetailModel get() {
        // The provider is asked again on each call, so whether the model is new or shared depends
        // on how that provider is scoped.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }
}
