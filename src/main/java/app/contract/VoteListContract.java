package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationListReq;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** The vote list's view and model: pages of votes, voting, collecting and blocking from the list. */
public interface VoteListContract {
    interface VoteListView extends IView {
        /** Whether the list can load another page. */
        void setNoMoreData(boolean noMoreData);

        /** A page of votes arrived: the first page replaces the list, later ones are appended. */
        void showVotes(boolean isRefresh, PageResp<InformationDetailResp> page);

        /** A page of recommended votes arrived. */
        void showRecommendList(int page, List<InformationDetailResp> list);

        void onCollected(boolean collected);

        /** The item at index was blocked and leaves the list. */
        void onBlocked(int index);
    }

    interface VoteListModel2 extends IModel {
        Observable<BaseResp<PageResp<InformationDetailResp>>> getFollowVotes(InformationListReq req);

        Observable<BaseResp<PageResp<InformationDetailResp>>> getVotes(InformationListReq req);

        Observable<BaseResp<String>> collection(BaseIdReq req);

        Observable<BaseResp<String>> collectionCancel(BaseIdReq req);

        Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> vote(VoteReq req);

        Observable<BaseResp<PageResp<InformationDetailResp>>> getRecommendList(int page);

        Observable<BaseResp<String>> block(BlockReq req);
    }
}
