/*
 * Dagger module for a fragment-scoped graph. It hands out the InformationView passed to its
 * constructor and binds a Dagger-built InformationArrayModel as InformationModel. Both bindings
 * use @FragmentScope, so one component reuses each instance.
 */
package app.inject;

import app.contract.InformationContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.InformationArrayModel;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class InformationArrayModule {
    private final InformationContract.InformationView view;

    public InformationArrayModule(@NotNull InformationContract.InformationView informationViewImpl) {
        sm.e0_2.q(informationViewImpl, "view");
        this.view = informationViewImpl;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final InformationContract.InformationView getView() {
        return this.view;
    }

    @Provides
    @FragmentScope
    @NotNull
    public final InformationContract.InformationModel provideModel(@NotNull InformationArrayModel informationArrayModel) {
        // The argument is passed to sm.e0_2.q together with the name "model" and then returned as
        // the interface.
        sm.e0_2.q(informationArrayModel, "model");
        return informationArrayModel;
    }
}
