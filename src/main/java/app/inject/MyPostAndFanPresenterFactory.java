/*
 * Supplies UserCenterContract.UserCenterModel: get takes a MyPostAndFanModel from modelProvider
 * and returns what MyPostAndFanModule.provideModel makes of it. The constructor and create only
 * keep both references.
 */
package app.inject;

import app.contract.UserCenterContract;
import com.renvenia.yiping.mvp.model.MyPostAndFanModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPostAndFanPresenterFactory implements Factory<UserCenterContract.UserCenterModel> {
    private final MyPostAndFanModule module;

    private final Provider<MyPostAndFanModel> modelProvider;

    /**
     * Arguments are stored unchecked; a null module fails only when get calls provideModel on it.
     */
    public MyPostAndFanPresenterFactory(MyPostAndFanModule module, Provider<MyPostAndFanModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyPostAndFanPresenterFactory create(MyPostAndFanModule module, Provider<MyPostAndFanModel> modelProvider) {
        return new MyPostAndFanPresenterFactory(module, modelProvider);
    }

    public static UserCenterContract.UserCenterModel provideMyPostAndFanPresenter(MyPostAndFanModule instance, MyPostAndFanModel model) {
        // If provideModel yields null, Preconditions.checkNotNull throws NullPointerException with
        // this message instead of returning.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserCenterContract.UserCenterModel get() {
        // Asks the provider anew on every call; this factory holds no cached model.
        return provideMyPostAndFanPresenter(module, modelProvider.get());
    }
}
