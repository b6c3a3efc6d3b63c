/*
 * Declares the contract for one user's vote briefs: a view that takes pages of briefs and
 * single-row updates, and a model that fetches one page per kind of list and sends block, support
 * and delete actions, each as an Observable of BaseResp.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlackListReq;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationBriefItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** A user's votes in one entry (released, browsed, collected, blocked), with support and blocking. */
public interface VoteBriefListContract {

    interface VoteBriefListView extends IView {
        void showList(boolean isRefresh, List<InformationBriefItemResp> data);

        void showNoMoreData();

        void finishLoading();

        void refreshItem(int position);

        void onVoteDeleted();
    }

    interface VoteBriefListModel2 extends IModel {
        /**
         * The four list getters share one request type and one reply type, a page of briefs, so a
         * caller can switch between them by entry and handle the reply the same way.
         */
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        /**
         * block and unblock take the same BlockReq, and support and cancelSupport the same
         * BaseIdReq, so each pair toggles one state over one request shape.
         */
        Observable<BaseResp<String>> block(BlockReq req);

        Observable<BaseResp<String>> unblock(BlockReq req);

        Observable<BaseResp<String>> support(BaseIdReq req);

        Observable<BaseResp<String>> cancelSupport(BaseIdReq req);

        Observable<BaseResp<String>> deleteVote(String voteId);
    }
}
