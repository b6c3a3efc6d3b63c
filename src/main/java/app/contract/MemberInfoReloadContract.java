package app.contract;

import com.jess.arms.mvp.IView;

/** Editing a member's card in a circle from the centred dialog: profile, job and WeChat number. */
public interface MemberInfoReloadContract {

    interface MemberInfoReloadView extends IView {
        /** The card was saved. */
        void reloadView();

        void showError(String message);

        @Override
        default void showMessage(String message) {
            showError(message);
        }
    }

    /** The same save as the bottom dialog's model. */
    interface MemberInfoReloadModel extends MemberInfoContract.MemberInfoModel {
    }
}
