/*
 * Supplies CircleBindOrModifyBankCardContract.Model: get pulls a CircleBindOrModifyBankCardModel
 * from modelProvider and hands it to CircleBindOrModifyBankCardModule.provideModel, whose result
 * becomes the binding.
 */
package app.inject;

import app.contract.CircleBindOrModifyBankCardContract;
import com.renvenia.yiping.mvp.model.CircleBindOrModifyBankCardModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleBankCardPresenterFactory2 implements Factory<CircleBindOrModifyBankCardContract.Model> {
    private final CircleBindOrModifyBankCardModule module;
    private final Provider<CircleBindOrModifyBankCardModel> modelProvider;

    /**
     * Both arguments are stored as given; nothing is resolved until get is called.
     */
    public CircleBankCardPresenterFactory2(CircleBindOrModifyBankCardModule module, Provider<CircleBindOrModifyBankCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleBankCardPresenterFactory2 create(CircleBindOrModifyBankCardModule module, Provider<CircleBindOrModifyBankCardModel> modelProvider) {
        return new CircleBankCardPresenterFactory2(module, modelProvider);
    }

    /**
     * Usable without a factory instance; a null from provideModel raises NullPointerException
     * carrying this message.
     */
    public static CircleBindOrModifyBankCardContract.Model provideCircleBankCardPresenter(CircleBindOrModifyBankCardModule instance, CircleBindOrModifyBankCardModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleBindOrModifyBankCardContract.Model get() {
        // Each call fetches from modelProvider again, so any reuse of the model depends on that
        // provider.
        return provideCircleBankCardPresenter(module, modelProvider.get());
    }
}
