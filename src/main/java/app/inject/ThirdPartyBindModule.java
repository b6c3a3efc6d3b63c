/*
 * Activity-scoped Dagger module for third-party binding: the constructor captures the screen's
 * View, getView hands it out, and provideModel exposes the injected ThirdPartyBindModel as the
 * contract Model. The view field is final, so one module instance serves a single view.
 */
package app.inject;

import app.contract.ThirdPartyBindContract;
import com.jess.arms.di.scope.ActivityScope;
import com.renvenia.yiping.mvp.model.ThirdPartyBindModel;
import dagger.Module;
import dagger.Provides;

@Module
public final class ThirdPartyBindModule {
    private final ThirdPartyBindContract.View view;

    /**
     * 构建ThirdPartyBindModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     * @param view
     */
    public ThirdPartyBindModule(ThirdPartyBindContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    public final ThirdPartyBindContract.View getView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    public final ThirdPartyBindContract.Model provideModel(ThirdPartyBindModel model){
        return model;
    }

}
