/*
 * Pairs the group vote entry screen with a model that verifies a vote id, fetches a vote's detail
 * and changes a vote's password, each returned as an Observable of a BaseResp. The view answers
 * with an error message, the vote's detail or the new password, and it hands any navigation to
 * startIntent.
 */
package app.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteChangePwdReq;
import com.renvenia.yiping.mvp.model.entity.net.GroupVoteVerifyIdResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The group vote entry step's view and model: a vote's id, its password, a new password. */
public interface GroupVoteEntryContract {

    interface GroupVoteEntryView extends IView {
        void setupByType();

        void startIntent(Intent intent);

        void hideKeyboard();

        void showErrorMessage(String message);

        void showVoteDetail(String id);

        void showInformationDetail(InformationDetailResp data);

        void showResetPwd(String newPwd);
    }

    interface GroupVoteEntryModel2 extends IModel {
        Observable<BaseResp<GroupVoteVerifyIdResp>> verifyGroupVoteId(BaseIdReq req);

        Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req);

        /**
         * The response body is a plain string, and the new password reaches the view through
         * showResetPwd.
         */
        Observable<BaseResp<String>> changeGroupVotePassword(GroupVoteChangePwdReq req);
    }
}
