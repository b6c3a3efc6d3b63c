/*
 * Dagger module for a circle home fragment. It provides the view passed in at construction, binds
 * CircleHomeModel to its Model contract, and creates one UserCircleAdapter and one FoundCircleReq.
 * Each binding is fragment-scoped, so one instance is shared for the life of that component.
 */
package app.inject;

import app.contract.CircleHomeContract;

import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleHomeModel;
import com.renvenia.yiping.mvp.model.entity.net.FoundCircleReq;

import adapter.UserCircleAdapter;

import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

/**
 * CircleHomeContract's Module
 */
@Module
public final class CircleHomeModule {

    /**
     * Set once by the constructor; getView always returns this same reference.
     */
    private final CircleHomeContract.View2 view;

    /**
     * 构建CircleHomeModule时将View的实现类传进来,这样就可以提供View的实现类
     */
    public CircleHomeModule(@NotNull CircleHomeContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public @NotNull
    CircleHomeContract.View2 getView() {
        return view;
    }

    @FragmentScope
    @Provides
    public @NotNull
    CircleHomeContract.Model providePresenter(@NotNull CircleHomeModel model) {
        return model;
    }


    @FragmentScope
    @Provides
    public @NotNull
    UserCircleAdapter provideListState() {
        // Built without arguments, so any data or listeners must be attached later by whoever
        // receives it.
        return  new UserCircleAdapter();
    }


    @FragmentScope
    @Provides
    public @NotNull
    FoundCircleReq provideFoundCircleReq() {
        return new FoundCircleReq();
    }

}
