/*
 * Supplies the AccountSecurityContract.Model binding. It takes an AccountSecurityModel from the
 * injected provider and hands it to the module's provideAccountSecurityModel method. The static
 * provide method holds the logic, so it can be called without a Factory instance. get() feeds that
 * method a fresh value from the provider on every call.
 */
package app.inject;

import contract.AccountSecurityContract;
import com.renvenia.yiping.mvp.model.AccountSecurityModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSecurityPresenterFactory implements Factory<AccountSecurityContract.Model> {
    /**
     * Module whose provideAccountSecurityModel does the actual mapping; get() dereferences it, so
     * it must not be null by then.
     */
    private final AccountSecurityPresenterModule module;

    private final Provider<AccountSecurityModel> modelProvider;

    public AccountSecurityPresenterFactory(AccountSecurityPresenterModule module,
                                           Provider<AccountSecurityModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static AccountSecurityPresenterFactory create(AccountSecurityPresenterModule module,
                                                         Provider<AccountSecurityModel> modelProvider) {
        return new AccountSecurityPresenterFactory(module, modelProvider);
    }

    public static AccountSecurityContract.Model provideAccountSecurityPresenter(AccountSecurityPresenterModule module, AccountSecurityModel model) {
        // If the module method returns null, this throws NullPointerException with this message,
        // so a null model never reaches the caller.
        return Preconditions.checkNotNull(module.provideAccountSecurityModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountSecurityContract.Model get() {
        // The provider is asked again on each call; whether that gives a shared or a new model
        // depends on the provider passed in.
        return provideAccountSecurityPresenter(module, modelProvider.get());
    }
}
