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
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** Posting a short video: the video and its cover go up to OSS; topics; its draft. */
public interface VideoPostContract {
    interface VideoPostContractView extends IView {
        void showDraft(DraftDetailResp draft);

        /** A file is uploaded: the video (isVideo) or its cover, at the address. */
        void onUploaded(boolean isVideo, String url);

        void onSaved(boolean asDraft);
    }

    interface VideoPostContractModel extends IModel {
        Observable<BaseResp<InformationPostResp>> saveRelease(InformationPostReq params);

        Observable<BaseResp<List<TopicItemResp>>> getTopics(String title);

        Observable<BaseResp<AliOssStsResp>> getStsSignature();

        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);

        Observable<BaseResp<PageResp<LabelListResp>>> searchLabelsByTitle(LabelListReq params);
    }
}
