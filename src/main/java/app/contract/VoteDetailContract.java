/*
 * Declares what the vote detail screen needs: a view that shows or hides a loading dialog and
 * takes the detail or its failure, and a model that fetches the detail, votes, deletes and marks a
 * notice read.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import java.util.List;

/** The vote detail screen's view and model. */
public interface VoteDetailContract {

    interface View extends IView {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void onVoteDetailResp(InformationDetailResp data);

        void onGroupDetailRespFail();
    }

    interface Model extends IModel {
        Observable<BaseResp<String>> readNotice(String id);

        /**
         * Voting answers with the options' results only, not with a whole InformationDetailResp.
         */
        Observable<BaseResp<List<InformationDetailResp.VoteOptionResultResp>>> vote(VoteReq req);

        Observable<BaseResp<InformationDetailResp>> getInformationDetail(InformationDetailReq req);

        Observable<BaseResp<String>> deleteVote(String id);
    }
}
