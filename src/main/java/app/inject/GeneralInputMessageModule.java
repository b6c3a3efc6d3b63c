/*
 * Binds the SharedContract.SharedView passed in at construction and GeneralInputMessageModel as
 * SharedContract.SharedModel, both under ActivityScope.
 */
package app.inject;

import app.contract.SharedContract;
import com.renvenia.yiping.mvp.model.GeneralInputMessageModel;
import androidx.annotation.NonNull;
import com.renvenia.yiping.di.scope.ActivityScope;
import dagger.Module;
import dagger.Provides;

//通过Module将Presenter与View绑定到一起
@Module
public final class GeneralInputMessageModule {

    private final SharedContract.SharedView view;

    public GeneralInputMessageModule(@NonNull SharedContract.SharedView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    @NonNull
    public final SharedContract.SharedView getView() {
        return view;
    }

    /**
     * The model arrives from the Dagger graph and is returned as is, only widened to SharedModel.
     */
    @Provides
    @ActivityScope
    @NonNull
    public final SharedContract.SharedModel provideModel(@NonNull GeneralInputMessageModel model) {
        return model;
    }
}
