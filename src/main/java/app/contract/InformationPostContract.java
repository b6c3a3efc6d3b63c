package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The question form of one ask type: the draft it is opened from and the form filled from it. */
public interface InformationPostContract {
    interface InformationPostView extends IView {
        /** Fills the form from a request built out of a draft. */
        void submitPost(InformationPostReq data);

        /** Turns a loaded draft into the request the form is filled from. */
        InformationPostReq toPostRequest(DraftDetailResp data);
    }

    interface InformationPostModel extends IModel {
        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);
    }
}
