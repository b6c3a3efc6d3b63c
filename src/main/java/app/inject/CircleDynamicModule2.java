/*
 * Supplies a circle feed screen's objects to Dagger. These are the view passed in at construction,
 * CircleDynamicsModel seen as the contract's model, and new page-request, adapter and post-request
 * objects. Every binding is fragment-scoped, so within one component each is made once and shared;
 * for example, every consumer gets the same CircleDynamicListReq.
 */
package app.inject;

import adapter.CircleDynamicAdapter;
import app.contract.CircleDetailContract2;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleDynamicsModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleDynamicListReq;
import com.renvenia.yiping.mvp.model.entity.net.DynamicSaveReq;
import dagger.Module;
import dagger.Provides;

/** A circle feed's module: its view, its model, the page request it reuses, its adapter and a post's request. */
@Module
public final class CircleDynamicModule2 {
    private final CircleDetailContract2.CircleDetailView view;

    public CircleDynamicModule2(CircleDetailContract2.CircleDetailView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public CircleDetailContract2.CircleDetailView getView() {
        return view;
    }

    @FragmentScope
    @Provides
    public CircleDetailContract2.CircleDynamicModel2 provideCircleDynamicsPresenter(CircleDynamicsModel model) {
        // Dagger builds the model; this method only narrows it to the contract type.
        return model;
    }

    @FragmentScope
    @Provides
    public CircleDynamicListReq provideCircleDynamicListReq() {
        return new CircleDynamicListReq();
    }

    @FragmentScope
    @Provides
    public CircleDynamicAdapter provideDynamicsHelper() {
        return new CircleDynamicAdapter();
    }

    /** A new, unfilled post of a dynamic (DynamicSaveReqFactory). */
    @FragmentScope
    @Provides
    public DynamicSaveReq provideDynamicSaveReq() {
        return new DynamicSaveReq();
    }
}
