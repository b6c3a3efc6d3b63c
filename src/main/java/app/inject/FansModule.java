/*
 * Provides the fans screen's view, set at construction, and FansModel under the contract's
 * FansModel2 type. Both are fragment-scoped, so one component yields a single instance of each.
 */
package app.inject;

import app.contract.FansContract;

import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.FansModel;

import dagger.Module;
import dagger.Provides;

/** Binds the fans list as the view and FansModel as its model. */
@Module
public final class FansModule {
    private final FansContract.FansView view;

    public FansModule(FansContract.FansView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public FansContract.FansView getView() {
        return view;
    }

    @FragmentScope
    @Provides
    public FansContract.FansModel2 provideFansPresenter(FansModel model) {
        return model;
    }
}
