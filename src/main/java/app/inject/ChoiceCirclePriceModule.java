/*
 * Supplies the Dagger bindings for a fragment-scoped component. They are the view handed in at
 * construction, the dialog model bound under the contract's model type, two fresh adapters, an
 * empty price list and an empty selection object. Every method is marked @FragmentScope, so each
 * value is built once per component and then shared by every injection point that asks for it. The
 * list and the selection therefore act as state held in common by all their consumers.
 */
package app.inject;

import adapter.ChoiceAdapter;
import adapter.PeriodAdapter;
import app.contract.ChoiceCirclePriceContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.ChoiceCirclePriceDialogModel;
import com.renvenia.yiping.mvp.model.entity.net.CirclePriceListResp;
import com.renvenia.yiping.mvp.model.entity.net.SelectCirclePrice;
import dagger.Module;
import dagger.Provides;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

@Module
public final class ChoiceCirclePriceModule {
    /**
     * The one view every consumer receives; the module keeps no other state.
     */
    private final ChoiceCirclePriceContract.ChoiceCirclePriceView view;

    public ChoiceCirclePriceModule(@NotNull ChoiceCirclePriceContract.ChoiceCirclePriceView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final ChoiceCirclePriceContract.ChoiceCirclePriceView provideChoiceView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final ChoiceCirclePriceContract.ChoiceCirclePriceModel provideChoicePresenter(@NotNull ChoiceCirclePriceDialogModel model) {
        // Dagger constructs the dialog model itself, and this method only exposes it under the
        // contract's interface type.
        return model;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final ChoiceAdapter provideChoiceState() {
        return new ChoiceAdapter();
    }

    @FragmentScope
    @Provides
    @NotNull
    public final List<CirclePriceListResp> provideCirclePriceList() {
        // Starts empty; because it is scoped, whatever one consumer adds is seen by all others in
        // the same component.
        return new ArrayList<>();
    }
    @FragmentScope
    @Provides
    @NotNull
    public final PeriodAdapter provideSelectState() {
        return new PeriodAdapter();
    }
    @FragmentScope
    @Provides
    @NotNull
    public final SelectCirclePrice provideSelectedPrice() {
        // A single scoped selection object, so a value set by one consumer is read back by
        // another.
        return new SelectCirclePrice();
    }
}
