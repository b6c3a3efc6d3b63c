/*
 * Gives Dagger the member card editor's view, fixed when the module is built, and exposes
 * CircleMemberEditBottomDialogModel as the contract's model. Neither method is scoped, so each
 * runs again for every request.
 */
package app.inject;

import app.contract.MemberInfoContract;
import com.renvenia.yiping.mvp.model.CircleMemberEditBottomDialogModel;
import dagger.Module;
import dagger.Provides;

/** The member card editor's view and model. */
@Module
public final class CircleMemberEditModule {
    private final MemberInfoContract.MemberInfoView view;

    public CircleMemberEditModule(MemberInfoContract.MemberInfoView view) {
        this.view = view;
    }

    @Provides
    public MemberInfoContract.MemberInfoView getView() {
        return view;
    }

    @Provides
    public MemberInfoContract.MemberInfoModel provideCircleMemberEditPresenter(CircleMemberEditBottomDialogModel model) {
        return model;
    }
}
