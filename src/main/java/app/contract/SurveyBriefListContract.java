/*
 * Splits the survey list screen from its data source: four list queries share BlackListReq and the
 * paged InformationBriefItemResp response, beside blocking, following and deleting a vote. The
 * view gets whole pages, an end-of-data signal, a loading stop, a single-row refresh and a delete
 * notice.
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

/** The survey brief lists (released, browsed, collected, blacklisted). */
public interface SurveyBriefListContract {

    interface View2 extends IView {
        void showList(boolean isRefresh, List<InformationBriefItemResp> data);

        /**
         * No further page is to be requested.
         */
        void showNoMoreData();

        void stopLoading();

        /**
         * Redraws one row by position rather than the whole list.
         */
        void refreshItem(int position);

        void onDeleteSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getReleaseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBrowseList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getCollectionList(BlackListReq req);

        Observable<BaseResp<PageResp<InformationBriefItemResp>>> getBlackList(BlackListReq req);

        Observable<BaseResp<String>> addBlackList(BlockReq req);

        Observable<BaseResp<String>> removeBlackList(BlockReq req);

        /**
         * Following takes a BaseIdReq, while deleting a vote takes just its id string.
         */
        Observable<BaseResp<String>> follow(BaseIdReq req);

        Observable<BaseResp<String>> unfollow(BaseIdReq req);

        Observable<BaseResp<String>> deleteVote(String voteId);
    }
}
