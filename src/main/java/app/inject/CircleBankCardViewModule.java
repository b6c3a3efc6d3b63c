/*
 * Dagger module for one activity-scoped component. It hands back the bank-card view given at
 * construction and binds CircleBankCardModel as the contract's model interface.
 */
package app.inject;

import app.contract.BankCardContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleBankCardModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class CircleBankCardViewModule {
    /**
     * Fixed at construction, so provideView returns this same reference on every call.
     */
    private final BankCardContract.BankCardView view;

    public CircleBankCardViewModule(@NotNull BankCardContract.BankCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final BankCardContract.BankCardView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    @NotNull
    public final BankCardContract.BankCardModel provideModel(@NotNull CircleBankCardModel model) {
        return model;
    }
}
