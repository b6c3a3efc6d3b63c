/*
 * A Dagger factory for UserBlackListContract.Model. On each get(), a UserBlackListModel comes from
 * the provider and UserBlackListViewModule.provideModel turns it into the contract type.
 * Preconditions.checkNotNull ensures the result is non-null.
 */
package app.inject;

import contract.UserBlackListContract;
import com.renvenia.yiping.mvp.model.UserBlackListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserBlackListPresenterFactory implements Factory<UserBlackListContract.Model> {

    private final UserBlackListViewModule module;
    private final Provider<UserBlackListModel> modelProvider;

    public UserBlackListPresenterFactory(UserBlackListViewModule module, Provider<UserBlackListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserBlackListPresenterFactory create(UserBlackListViewModule module, Provider<UserBlackListModel> modelProvider) {
        return new UserBlackListPresenterFactory(module, modelProvider);
    }

    /**
     * Makes the same module call and null check as get(), but takes the model directly instead of
     * fetching it.
     */
    public static UserBlackListContract.Model provideUserBlackListPresenter(UserBlackListViewModule module, UserBlackListModel model) {
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserBlackListContract.Model get() {
        // No instance is held between calls; any reuse depends on the provider.
        return provideUserBlackListPresenter(module, modelProvider.get());
    }
}
