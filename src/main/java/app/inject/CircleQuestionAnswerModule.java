/*
 * Binds the question and answer fragment's graph: the view given at construction, a basic model
 * mapped from the concrete model, a request object and an adapter. Every binding is fragment
 * scoped, so within one component the request and adapter are each created once and shared by all
 * injection sites.
 */
package app.inject;

import adapter.CircleQuestionAnswerAdapter;
import app.contract.BasicContract;
import androidx.annotation.NonNull;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleQuestionAnswerModel;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public final class CircleQuestionAnswerModule {
    private final BasicContract.BasicView view;

    public CircleQuestionAnswerModule(@NonNull BasicContract.BasicView basicView) {
        Intrinsics.checkNotNullParameter(basicView, "view");
        this.view = basicView;
    }

    @FragmentScope
    @Provides
    @NonNull
    public final BasicContract.BasicView getView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    @NonNull
    public final BasicContract.BasicModel provideModel(@NonNull CircleQuestionAnswerModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model;
    }


    @NotNull
    @Provides
    @FragmentScope
    public final CircleContentReq provideCircleContentReq() {
        // Built once per fragment component, so a change any consumer makes to this request is
        // seen by every other consumer in the same scope.
        return new CircleContentReq(null, null, 3, null);
    }

    @NotNull
    @Provides
    @FragmentScope
    public final CircleQuestionAnswerAdapter provideLoadParams() {
        // The same single-instance rule applies here: each injection site in this scope receives
        // the same adapter.
        return new CircleQuestionAnswerAdapter(0,1,null);
    }

}
