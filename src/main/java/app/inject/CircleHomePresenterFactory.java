/*
 * Supplies CircleHomeContract.Model. On each get() it takes a CircleHomeModel from the provider,
 * passes it to CircleHomeModule.providePresenter and rejects a null result. The static create and
 * provide methods let callers build or use it without calling the constructor directly.
 */
package app.inject;

import app.contract.CircleHomeContract;
import com.renvenia.yiping.mvp.model.CircleHomeModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleHomePresenterFactory implements Factory<CircleHomeContract.Model> {
    private final CircleHomeModule module;

    /**
     * Queried once per get() call, never at construction.
     */
    private final Provider<CircleHomeModel> modelProvider;

    public CircleHomePresenterFactory(CircleHomeModule module, Provider<CircleHomeModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static CircleHomePresenterFactory create(CircleHomeModule module, Provider<CircleHomeModel>
            modelProvider) {
        return new CircleHomePresenterFactory(module, modelProvider);
    }

    public static CircleHomeContract.Model provideCircleHomePresenter(CircleHomeModule module, CircleHomeModel model) {
        // A null result from providePresenter throws NullPointerException with this text.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleHomeContract.Model get() {
        return provideCircleHomePresenter(module, modelProvider.get());
    }
}
