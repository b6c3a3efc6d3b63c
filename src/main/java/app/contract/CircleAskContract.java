package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** Answering the choice question of a circle question's detail. */
public interface CircleAskContract {

    interface CircleAskView extends IView {
        /** The answer was taken: the choices give way to the results. */
        void onAnswered();
    }

    interface CircleAskService extends IModel {
        Observable<BaseResp<String>> submitAnswer(SurveyAnswerReq req);
    }
}
