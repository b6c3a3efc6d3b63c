package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.LabelListReq;
import com.renvenia.yiping.mvp.model.entity.net.LabelListResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.VoteOptionPostReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import io.reactivex.Observable;

import java.util.List;

/**
 * Posting a vote: its draft, the topics that match its title, its options' pictures and the save.
 */
public interface VotePostContract {

    interface View extends IView {
        /** Fills the form from a draft (or from the own vote being edited). */
        void showDraft(DraftDetailResp draft);

        /** Shows the topics found for the title typed. */
        void showTopics(List<TopicItemResp> topics);

        /** An option's picture is uploaded: the option keeps its address and its row shows it. */
        void showOptionImage(VoteOptionPostReq option, String url);

        /** The vote was saved (posted, kept as a draft or changed, after params.getOptType()). */
        void onVotePostSuccess(InformationPostReq params, InformationPostResp resp);
    }

    interface Model extends IModel {
        Observable<BaseResp<InformationPostResp>> saveInformation(InformationPostReq params);

        Observable<BaseResp<List<TopicItemResp>>> listTopicsByTitle(String title);

        Observable<BaseResp<List<TopicItemResp>>> listTopics(String title, String desc);

        Observable<BaseResp<AliOssStsResp>> getStsSignature();

        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);

        Observable<BaseResp<PageResp<LabelListResp>>> listLabelsByTitle(LabelListReq params);
    }
}
