/*
 * Pairs the survey fragment, which also has the StateView layout states, with a model for loading,
 * answering and managing a survey. The model returns every call as an Observable of BaseResp.
 * Loading takes an InformationDetailReq and returns the same detail type that showSurveyDetail
 * takes. Blocking, unblocking and following each have their own view callback.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.BlockReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentPlaceTopReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailReq;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import state.StateView;

/** The survey fragment's view and model: fill a survey in, then see its results. */
public interface SurveyFillAndResultContract {

    /** The fragment; its first load is shown through the state layouts. */
    interface View extends IView, StateView {
        void showSurveyDetail(InformationDetailResp data);

        void refreshCircleDetail();

        void onBlocked(String type);

        void onUnblocked(String type);

        void onFollowed();

        void onFinish();
    }

    interface Model extends IModel {
        Observable<BaseResp<InformationDetailResp>> loadSurvey(InformationDetailReq req);

        Observable<BaseResp<String>> submitAnswer(SurveyAnswerReq req);

        Observable<BaseResp<String>> setCircleTop(CircleContentPlaceTopReq req);

        Observable<BaseResp<String>> block(BlockReq req);

        Observable<BaseResp<String>> unblock(BlockReq req);

        /**
         * Drafts are deleted by an id string, unlike the request objects most other calls take.
         */
        Observable<BaseResp<String>> deleteDraft(String draftId);

        Observable<BaseResp<String>> follow(String userId);
    }
}
