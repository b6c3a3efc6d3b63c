/*
 * Dagger module for an activity-scoped Q&A detail screen. It hands out the InformationDetailView
 * given to its constructor, creates a CircleReplyAdapter and a CirclePageReplyReq, and binds a
 * Dagger-built CircleQADetailModel as the InformationDetailModel. Because every binding is
 * @ActivityScope, each of these objects is created at most once per component and shared by all of
 * its consumers.
 */
package app.inject;

import adapter.CircleReplyAdapter;
import app.contract.InformationDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.CircleQADetailModel;
import com.renvenia.yiping.mvp.model.entity.net.CirclePageReplyReq;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleQADetailModule {
    private final InformationDetailContract.InformationDetailView view;

    public CircleQADetailModule(@NotNull InformationDetailContract.InformationDetailView informationDetailView) {
        sm.e0_2.q(informationDetailView, "view");
        this.view = informationDetailView;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final InformationDetailContract.InformationDetailView getView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    @NotNull
    public final CircleReplyAdapter providePaging() {
        // adapter built with its default constructor arguments
        return new CircleReplyAdapter(0, 1, null);
    }

    @Provides
    @ActivityScope
    @NotNull
    public final CirclePageReplyReq provideReplyReq() {
        // One request object is shared across the component, so any field one consumer sets on it
        // is seen by every other consumer.
        return new CirclePageReplyReq();
    }

    @Provides
    @ActivityScope
    @NotNull
    public final InformationDetailContract.InformationDetailModel provideModel(@NotNull CircleQADetailModel circleQADetailModel) {
        sm.e0_2.q(circleQADetailModel, "model");
        // Returns the injected model unchanged, exposing it only through the contract interface.
        return circleQADetailModel;
    }
}
