/*
 * Provides CircleCreateContract.Model by taking a CircleCreateModel from its provider and passing
 * it through CircleCreateModule.providePresenter. create and the constructor only store the two
 * dependencies; the work happens in get(). get() routes through the static
 * provideCircleCreatePresenter, so the same null check applies whether the code is called
 * statically or through the Factory.
 */
package app.inject;

import app.contract.CircleCreateContract;
import com.renvenia.yiping.mvp.model.CircleCreateModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleCreatePresenterFactory implements Factory<CircleCreateContract.Model> {
    private final CircleCreateModule module;

    private final Provider<CircleCreateModel> modelProvider;

    public CircleCreatePresenterFactory(CircleCreateModule module, Provider<CircleCreateModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static CircleCreatePresenterFactory create(CircleCreateModule module, Provider<CircleCreateModel>
            modelProvider) {
        return new CircleCreatePresenterFactory(module, modelProvider);
    }

    public static CircleCreateContract.Model provideCircleCreatePresenter(CircleCreateModule module,
                                                                          CircleCreateModel model) {
        // A null from providePresenter becomes a NullPointerException carrying this message rather
        // than a null binding.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleCreateContract.Model get() {
        // The model is fetched on each get(); the module was already fixed by the constructor.
        return provideCircleCreatePresenter(module, modelProvider.get());
    }
}
