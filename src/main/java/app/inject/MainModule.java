/*
 * Dagger module for the main activity. It hands out the view passed at construction and binds
 * MainModel to MainContract.Model, and both bindings are activity-scoped.
 */
package app.inject;

import app.contract.MainContract;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

/**
 * MainContract's Module
 */
@Module
public final class MainModule {

    private final MainContract.View view;

    /**
     * 构建MainModule时将View的实现类传进来,这样就可以提供View的实现类
     */
    public MainModule(@NotNull MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public @NotNull
    MainContract.View getView() {
        return view;
    }

    @ActivityScope
    @Provides
    public @NotNull
    MainContract.Model providePresenter(@NotNull MainModel model) {
        // Returns the injected MainModel unchanged, typed as the contract.
        return model;
    }
}
