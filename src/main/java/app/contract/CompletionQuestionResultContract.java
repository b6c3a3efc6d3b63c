package app.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import java.util.List;

import io.reactivex.Observable;

/** All answers to one fill-in question of a survey (CompletionQuestionResultActivity). */
public interface CompletionQuestionResultContract {

    interface View extends IView {
        /** A page of answers: a refresh replaces the list, otherwise the page is appended. */
        void showAnswers(boolean isRefresh, List<SurveyCompletionQuestionAnswerItemResp> resp);

        void setRefreshEnabled(boolean isEnable);
    }

    /** The screen, under the name the DI files give it. */
    interface CompletionQuestionResultRepository extends View {
    }

    interface Model extends IModel {
        Observable<BaseResp<PageResp<SurveyCompletionQuestionAnswerItemResp>>> getCompletionQuestionAnswers(SurveyCompletionQuestionAnswerReq req);
    }

    /** The model, under the name the DI files give it. */
    interface CompletionQuestionResultView extends Model {
    }
}
