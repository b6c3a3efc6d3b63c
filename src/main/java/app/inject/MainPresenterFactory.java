/*
 * Provides MainContract.Model: get() takes a MainModel from the provider and hands it to
 * MainModule.providePresenter, rejecting a null result. The static create and provideMainPresenter
 * methods mirror the constructor and get().
 */
package app.inject;

import app.contract.MainContract;
import com.renvenia.yiping.mvp.model.MainModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterFactory implements Factory<MainContract.Model> {
    private final MainModule module;

    private final Provider<MainModel> modelProvider;

    public MainPresenterFactory(MainModule module, Provider<MainModel> modelProvider) {

        this.module = module;

        this.modelProvider = modelProvider;
    }

    public static MainPresenterFactory create(MainModule module, Provider<MainModel> modelProvider) {
        return new MainPresenterFactory(module, modelProvider);
    }

    public static MainContract.Model provideMainPresenter(MainModule module, MainModel model) {
        // NullPointerException with this message replaces any null the module returns.
        return Preconditions.checkNotNull(module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainContract.Model get() {
        // The provider is queried on every call.
        return provideMainPresenter(module, modelProvider.get());
    }
}
