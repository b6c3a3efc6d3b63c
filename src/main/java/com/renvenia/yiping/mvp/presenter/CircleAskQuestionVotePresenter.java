/*
 * Builds and sends the answer to one choice question, then tells the view and the app.
 * submitAnswer wraps the chosen option ids, plus the answerNum for type "5", into one Answer
 * inside a SurveyAnswerReq for the content. It posts the request on the io scheduler and handles
 * the reply on the main thread, bound to the view's lifecycle. On success the view's onAnswered
 * runs first and then "ANSWER_SUCCESS" is posted on the event bus. A refused reply shows its msg
 * as a toast, and no loading indicator is used.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.DetailsQuestionOptionResponse;
import com.renvenia.yiping.mvp.model.entity.net.SurveyAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.SurveyQuestionDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.contract.CircleAskContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.EventBusManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import utils.ToastUtils;

/** Answers the choice question shown in a circle question's detail. */
public final class CircleAskQuestionVotePresenter extends BasePresenter<CircleAskContract.CircleAskService, CircleAskContract.CircleAskView> {
    /**
     * Public and not assigned in this class. mErrorHandler and mApplication are read during
     * submitAnswer, so they must be set before it runs.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CircleAskQuestionVotePresenter(CircleAskContract.CircleAskService model, CircleAskContract.CircleAskView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the chosen options (or, for a rating, the grade) as the answer to the question of the
     * content informationId. On success the detail hears "ANSWER_SUCCESS" and shows the results.
     */
    public void submitAnswer(String informationId, SurveyQuestionDetailResp question,
                             Collection<DetailsQuestionOptionResponse> chosen) {
        SurveyAnswerReq.Answer answer = new SurveyAnswerReq.Answer();
        answer.setId(question.getId());
        // Only type "5" copies answerNum; every other type sends option ids alone.
        if ("5".equals(question.getType())) {
            answer.setAnswerNum(question.getAnswerNum());
        }
        List<SurveyAnswerReq.Answer.Option> items = new ArrayList<>();
        // Keeps the collection's iteration order. An empty collection sends an empty items list,
        // and a repeated option in a List is sent twice.
        for (DetailsQuestionOptionResponse option : chosen) {
            // Each option sends its id with null as the second value.
            items.add(new SurveyAnswerReq.Answer.Option(option.getId(), null));
        }
        answer.setItems(items);
        SurveyAnswerReq req = new SurveyAnswerReq();
        req.setId(informationId);
        // An immutable one-element list, so each request carries exactly one answered question.
        req.setQuestionItems(Collections.singletonList(answer));
        mModel.submitAnswer(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseResp<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> t) {
                        if (t.isSuccess()) {
                            // onAnswered runs before the event is posted, so the view updates
                            // before other listeners react.
                            mRootView.onAnswered();
                            // Listeners must subscribe to String events and match this exact text
                            // to hear of the answer.
                            EventBusManager.getInstance().post("ANSWER_SUCCESS");
                        } else {
                            ToastUtils.showText(mApplication, t.getMsg());
                        }
                    }
                });
    }
}
