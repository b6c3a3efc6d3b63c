/*
 * Provides the CircleMemberListContract.CircleMemberListModel2 binding. get() pulls a
 * CircleMemberListModel from the provider, passes it to CircleMemberListModule.providePresenter
 * and returns the result after a null check. The static provideCircleMemberListPresenter carries
 * this logic so it can be reused without an instance. create simply forwards to the constructor.
 */
package app.inject;

import app.contract.CircleMemberListContract;
import com.renvenia.yiping.mvp.model.CircleMemberListModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleMemberListPresenterFactory implements Factory<CircleMemberListContract
        .CircleMemberListModel2> {
    private final CircleMemberListModule module;

    /**
     * Source of the concrete model; asked once for every get() call.
     */
    private final Provider<CircleMemberListModel> modelProvider;

    public CircleMemberListPresenterFactory(CircleMemberListModule module,
                                            Provider<CircleMemberListModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static CircleMemberListPresenterFactory create(CircleMemberListModule module,
                                                          Provider<CircleMemberListModel> modelProvider) {
        return new CircleMemberListPresenterFactory(module, modelProvider);
    }

    public static CircleMemberListContract.CircleMemberListModel2 provideCircleMemberListPresenter
            (CircleMemberListModule module, CircleMemberListModel model) {
        // Turns a null from the module into a NullPointerException with this message, so callers
        // never see null.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot " +
                "return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleMemberListContract.CircleMemberListModel2 get() {
        return provideCircleMemberListPresenter(module, modelProvider.get());
    }
}
