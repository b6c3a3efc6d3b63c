/*
 * Supplies the wallet screen's view and MyWalletModel, narrowed to WalletContract.Model, to
 * Dagger. Both bindings are activity-scoped, so within one component the same view and model
 * objects are reused for every injection.
 */
package app.inject;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.MyWalletModel;

import app.contract.WalletContract;
import dagger.Module;
import dagger.Provides;

/** Keeps the wallet screen as its view and exposes MyWalletModel as its model. */
@Module
public final class MyWalletModule {
    private final WalletContract.View2 view;

    public MyWalletModule(WalletContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    public final WalletContract.View2 getView() {
        return view;
    }

    @Provides
    @ActivityScope
    public final WalletContract.Model provideMyWalletPresenter(MyWalletModel model) {
        return model;
    }
}
