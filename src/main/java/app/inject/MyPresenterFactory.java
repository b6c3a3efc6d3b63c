/*
 * Builds MyContract.MyModel for Dagger. get() takes a MyModel from the provider and routes it
 * through MyViewModule.provideModel, and the result is checked for null before it is returned.
 */
package app.inject;

import app.contract.MyContract;
import com.renvenia.yiping.mvp.model.MyModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPresenterFactory implements Factory<MyContract.MyModel> {

    private final MyViewModule module;
    private final Provider<MyModel> modelProvider;

    public MyPresenterFactory(MyViewModule module, Provider<MyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyPresenterFactory create(MyViewModule module, Provider<MyModel> modelProvider) {
        return new MyPresenterFactory(module, modelProvider);
    }

    /**
     * A static entry point for callers who already hold a model; it works like get() minus the
     * provider lookup.
     */
    public static MyContract.MyModel provideMyPresenter(MyViewModule module, MyModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyContract.MyModel get() {
        return provideMyPresenter(module, modelProvider.get());
    }
}
