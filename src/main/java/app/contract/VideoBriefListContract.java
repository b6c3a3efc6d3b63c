/*
 * Splits the video list screen from its data source: four list queries share BlackListReq and the
 * paged InformationBriefItemResp response, beside blocking, deleting, hiding and deleting a vote.
 * Every model call returns an Observable of BaseResp. The view gets pages, an end-of-data signal,
 * a one-row update by position and a full list refresh.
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

/** A user's videos in one entry (released, browsed, collected, blocked), with delete, hide and blocking. */
public interface VideoBriefListContract {

    interface View extends IView {
        /**
         * isRefresh separates a reload of the list from a following page.
         */
        void showBriefList(boolean isRefresh, List<InformationBriefItemResp> data);

        void setNoMoreData();

        void notifyItemChanged(int position);

        void refreshList();
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> releaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> browseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> collectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> blackList(BlackListReq req);

        Observable<BaseResp<String>> block(BlockReq req);

        Observable<BaseResp<String>> unblock(BlockReq req);

        /**
         * Deleting and hiding both take a BaseIdReq, while deleteVote takes the vote's id string.
         */
        Observable<BaseResp<String>> deleteInformation(BaseIdReq req);

        Observable<BaseResp<String>> hideInformation(BaseIdReq req);

        Observable<BaseResp<String>> deleteVote(String voteId);
    }
}
