/*
 * Provides the invest screen's view, taken in the constructor, and InvestModel under the
 * contract's Model type. Both are activity-scoped, so each component keeps a single instance of
 * each.
 */
package app.inject;

import app.contract.InvestContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.InvestModel;

import dagger.Module;
import dagger.Provides;

@Module
public final class InvestModule {
    private final InvestContract.View2 view;

    public InvestModule(InvestContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public final InvestContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    public final InvestContract.Model provideInvestPresenter(InvestModel model) {
        return model;
    }
}
