/*
 * Declares the game detail screen's view and model. The view is also a StateView whose three
 * layout methods have default bodies: each fetches the screen's StatusLayoutManager on every call
 * and skips the call when it is null. The model covers the detail fetch, the vote detail and vote
 * submission, following, blocking and unblocking, pinning in a circle, and deleting the item or a
 * draft, each as an Observable of a wrapped response.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import app.status.StatusLayoutManager;
import io.reactivex.Observable;
import state.StateView;

/** The game (article) detail screen's view and model. */
public interface GameDetailContract {

    /** The screen; its first load is shown on the status layout it provides. */
    interface View extends IView, StateView {
        /**
         * Returns app.status.StatusLayoutManager, a different class from the
         * statuslayout.StatusLayoutManager that BlackListContract uses. A null return makes the
         * default layout methods below do nothing.
         */
        StatusLayoutManager getStatusLayout();

        void setupListeners();

        /** Stops the pull-to-refresh indicator. */
        void onBack();

        void onLoadRequested();

        void onRefreshDetail();

        void showDetail(InformationDetailResp data);

        void onDetailLoaded(InformationDetailResp resp);

        void onFollowSuccess();

        void onBlackListAdded(String type);

        void onBlackListRemoved(String type);

        void onOperationComplete();

        @Override
        default void showLoadingLayout() {
            StatusLayoutManager status = getStatusLayout();
            if (status != null) {
                status.showLoadingLayout();
            }
        }

        @Override
        default void showContentLayout() {
            StatusLayoutManager status = getStatusLayout();
            if (status != null) {
                // This manager also calls its content state the success layout, so
                // showContentLayout maps onto showSuccessLayout.
                status.showSuccessLayout();
            }
        }

        @Override
        default void showErrorLayout() {
            StatusLayoutManager status = getStatusLayout();
            if (status != null) {
                status.showErrorLayout();
            }
        }
    }

    interface Model extends IModel {
        Observable<BaseResp<String>> updateCirclePlaceTop(CircleContentPlaceTopReq req);

        /**
         * Blocking and unblocking both take a BlockReq, while removeBlockedUser takes only a user
         * id.
         */
        Observable<BaseResp<String>> block(BlockReq req);

        Observable<BaseResp<String>> unblock(BlockReq req);

        Observable<BaseResp<String>> removeBlockedUser(String userId);

        Observable<BaseResp<String>> deleteDraft(String draftId);

        Observable<BaseResp<String>> followUser(String userId);

        Observable<BaseResp<InformationDetailResp>> getGameDetail(String gameId);

        Observable<BaseResp<String>> deleteInformation(String id);

        /**
         * A vote answers with a list of per-option results rather than the plain string the other
         * actions return.
         */
        Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> submitVote(VoteReq req);

        Observable<BaseResp<InformationDetailResp>> getVoteDetail(InformationDetailReq req);
    }
}
