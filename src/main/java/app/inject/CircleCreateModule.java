/*
 * Dagger module that gives a circle-creation screen its view, its model contract, a new
 * CircleInfoSaveReq and a TopicAdapter3. Every binding is activity-scoped, so within one component
 * each object is created once and then shared.
 */
package app.inject;

import app.contract.CircleCreateContract;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleCreateModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleInfoSaveReq;

import adapter.TopicAdapter3;

import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

/**
 * CircleCreateContract's Module
 */
@Module
public final class CircleCreateModule {

    /**
     * Captured once in the constructor and returned unchanged by getView.
     */
    private final CircleCreateContract.View2 view;

    /**
     * 构建CircleCreateModule时将View的实现类传进来,这样就可以提供View的实现类
     */
    public CircleCreateModule(@NotNull CircleCreateContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public @NotNull
    CircleCreateContract.View2 getView() {
        return view;
    }

    @ActivityScope
    @Provides
    public @NotNull
    CircleCreateContract.Model providePresenter(@NotNull CircleCreateModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public @NotNull
    CircleInfoSaveReq provideSaveReq() {
        // An empty request object, shared across the activity scope so that different consumers
        // fill and read the same instance.
        return new CircleInfoSaveReq();
    }

    @ActivityScope
    @Provides
    public @NotNull
    TopicAdapter3 provideListState() {
        return  new TopicAdapter3();
    }

}
