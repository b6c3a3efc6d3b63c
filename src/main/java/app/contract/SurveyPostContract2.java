package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationPostResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/**
 * Writing a survey (its questions), from a draft or anew, and posting it or keeping it as a draft.
 */
public interface SurveyPostContract2 {

    interface View2 extends IView {
        /** Fills the form from a draft. */
        void showDraft(DraftDetailResp draft);

        /** The survey was saved (posted or kept as a draft, after params.getOptType()). */
        void onSurveyPostSuccess(InformationPostReq params, InformationPostResp resp);
    }

    interface Model extends IModel {
        Observable<BaseResp<InformationPostResp>> saveSurvey(InformationPostReq params);

        Observable<BaseResp<DraftDetailResp>> getDraftDetail(String draftId);
    }
}
