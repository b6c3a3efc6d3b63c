package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;

/** The answer screen of a circle question: the author writes a new answer or edits one. */
public interface AnswerQuestionContract {

    interface AnswerQuestionView extends IView {
        void onTimeout(long delayed);
    }

    interface AnswerQuestionService extends IModel {
        Observable<BaseResp<String>> commitAnswer(AnswerQuestionReq req);
    }
}
