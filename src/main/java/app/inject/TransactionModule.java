/*
 * Dagger module for an activity-scoped graph. It holds the TransactionRepository passed to its
 * constructor and hands it out from getView, and it binds a Dagger-built TransactionModel as
 * TransactionContract.TransactionView. Both bindings are created once per component.
 */
package app.inject;

import app.contract.TransactionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.TransactionModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class TransactionModule {
    /**
     * Holds the TransactionRepository passed to the constructor, which getView returns.
     */
    private final TransactionContract.TransactionRepository view;

    public TransactionModule(@NotNull TransactionContract.TransactionRepository transactionRepository) {
        sm.e0_2.q(transactionRepository, "view");
        this.view = transactionRepository;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final TransactionContract.TransactionRepository getView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final TransactionContract.TransactionView provideModel(@NotNull TransactionModel transactionModel) {
        sm.e0_2.q(transactionModel, "model");
        return transactionModel;
    }
}
