/*
 * Supplies UserPostAndFanContract.Model: get draws a UserPostAndFanModel from modelProvider and
 * passes it through UserPostAndFanModule.provideModel, whose return value is the binding. The
 * constructor and create only keep both references.
 */
package app.inject;

import app.contract.UserPostAndFanContract;
import com.renvenia.yiping.mvp.model.UserPostAndFanModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPostAndFanPresenterFactory implements Factory<UserPostAndFanContract.Model> {
    private final UserPostAndFanModule module;
    private final Provider<UserPostAndFanModel> modelProvider;

    public UserPostAndFanPresenterFactory(UserPostAndFanModule module, Provider<UserPostAndFanModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserPostAndFanPresenterFactory create(UserPostAndFanModule module, Provider<UserPostAndFanModel> modelProvider) {
        return new UserPostAndFanPresenterFactory(module, modelProvider);
    }

    public static UserPostAndFanContract.Model provideUserPostAndFanPresenter(UserPostAndFanModule instance, UserPostAndFanModel model) {
        // A null from provideModel throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserPostAndFanContract.Model get() {
        // The provider is consulted on every call, so any reuse of the model depends on it.
        return provideUserPostAndFanPresenter(module, modelProvider.get());
    }
}
