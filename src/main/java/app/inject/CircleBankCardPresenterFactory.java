/*
 * Supplies BankCardContract.BankCardModel. get() obtains a CircleBankCardModel from the injected
 * provider and passes it through CircleBankCardViewModule.provideModel, whose result must be
 * non-null.
 */
package app.inject;

import app.contract.BankCardContract;
import com.renvenia.yiping.mvp.model.CircleBankCardModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CircleBankCardPresenterFactory implements Factory<BankCardContract.BankCardModel> {

    private final CircleBankCardViewModule module;
    private final Provider<CircleBankCardModel> modelProvider;

    public CircleBankCardPresenterFactory(CircleBankCardViewModule module, Provider<CircleBankCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CircleBankCardPresenterFactory create(CircleBankCardViewModule module, Provider<CircleBankCardModel> modelProvider) {
        return new CircleBankCardPresenterFactory(module, modelProvider);
    }

    /**
     * Callable without a factory instance. Preconditions.checkNotNull throws a
     * NullPointerException with the message if the module returns null; otherwise it returns the
     * value unchanged.
     */
    public static BankCardContract.BankCardModel provideCircleBankCardPresenter(CircleBankCardViewModule module, CircleBankCardModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BankCardContract.BankCardModel get() {
        // The provider is queried on every get(), so this factory holds no instance between calls.
        return provideCircleBankCardPresenter(module, modelProvider.get());
    }
}
