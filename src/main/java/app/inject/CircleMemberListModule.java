/*
 * Dagger module for a circle member list screen. It provides the view given at construction, binds
 * CircleMemberListModel to the CircleMemberListModel2 contract, and creates a MemberPageReq and a
 * CircleMemberListAdapter. All four bindings are activity-scoped, so each is made once per
 * component and shared by everything injected from it.
 */
package app.inject;

import app.contract.CircleMemberListContract;

import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleMemberListModel;
import com.renvenia.yiping.mvp.model.entity.net.MemberPageReq;
import com.renvenia.yiping.mvp.ui.adapter.CircleMemberListAdapter;

import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

/**
 * CircleMemberListContract's Module
 */
@Module
public final class CircleMemberListModule {

    /**
     * Held for the module's lifetime and declared non-null; getView returns it as is.
     */
    private final CircleMemberListContract.CircleMemberListView view;

    /**
     * 构建CircleMemberListModule时将View的实现类传进来,这样就可以提供View的实现类
     */
    public CircleMemberListModule(@NotNull CircleMemberListContract.CircleMemberListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public @NotNull
    CircleMemberListContract.CircleMemberListView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    public @NotNull
    CircleMemberListContract.CircleMemberListModel2 providePresenter(@NotNull CircleMemberListModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public @NotNull
    MemberPageReq provideMemberPageReq() {
        // A single paging request per activity scope, so page state written by one consumer is
        // seen by the others.
        return new MemberPageReq();
    }

    @ActivityScope
    @Provides
    public @NotNull
    CircleMemberListAdapter provideMemberListAdapter() {
        // Created empty; items are supplied later by whoever holds the scoped instance.
        return  new CircleMemberListAdapter();
    }
}
