/*
 * Fragment-scoped Dagger module that returns the MyView passed to its constructor and binds
 * MyModel to the MyContract.MyModel interface.
 */
package app.inject;

import app.contract.MyContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.MyModel;
import dagger.Module;
import dagger.Provides;
import nn.NotNull;

@Module
public final class MyViewModule {
    private final MyContract.MyView view;

    public MyViewModule(@NotNull MyContract.MyView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final MyContract.MyView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    @NotNull
    public final MyContract.MyModel provideModel(@NotNull MyModel model) {
        return model;
    }
}
