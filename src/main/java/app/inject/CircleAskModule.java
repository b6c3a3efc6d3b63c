/*
 * Dagger module that keeps the view passed to its constructor and hands it out, and binds
 * CircleAskMutilpleTypeModel as the InformationPostModel. Both are fragment-scoped, so one
 * fragment component reuses each instance.
 */
package app.inject;

import app.contract.InformationPostContract;
import com.jess.arms.di.scope.FragmentScope;
import com.renvenia.yiping.mvp.model.CircleAskMutilpleTypeModel;
import dagger.Module;
import dagger.Provides;

@Module
//构建CircleAskModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public final class CircleAskModule {
    private final InformationPostContract.InformationPostView view;

    /**
     * 构建CircleAskModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CircleAskModule(InformationPostContract.InformationPostView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public final InformationPostContract.InformationPostView getView() {
        return this.view;
    }

    @Provides
    @FragmentScope
    public final InformationPostContract.InformationPostModel provideModel(CircleAskMutilpleTypeModel model) {
        // The parameter type is the concrete model and the return type is the contract, so Dagger
        // builds CircleAskMutilpleTypeModel and serves it wherever InformationPostModel is
        // requested.
        return model;
    }

}
