/*
 * Sends an author's answer through the model and reacts to the reply on the main thread.
 * commitAnswer runs the request on the IO scheduler, hands the response to the UI thread and ties
 * the stream to the view's lifecycle, so a closed screen stops receiving results. A rejected
 * answer shows the server message and leaves the screen open. An accepted one posts the
 * answer-success event and then closes the screen. Stream errors go to the injected RxErrorHandler
 * instead of onNext.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.AnswerQuestionReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.AnswerQuestionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import manager.EventBusManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The answer screen's presenter: sends the author's answer and closes the screen once it is saved. */
@ActivityScope
public final class CircleAuthorAnswerPresenter extends BasePresenter<AnswerQuestionContract.AnswerQuestionService, AnswerQuestionContract.AnswerQuestionView> {
    /**
     * Field-injected after construction. Only mErrorHandler is read in this class: it receives
     * errors from the answer stream.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleAuthorAnswerPresenter(AnswerQuestionContract.AnswerQuestionService model, AnswerQuestionContract.AnswerQuestionView rootView) {
        super(model, rootView);
    }

    /** A saved answer is announced (the question list and the question page reload) and the screen closes. */
    public void commitAnswer(AnswerQuestionReq req) {
        mModel.commitAnswer(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        // Returning here keeps the event from being posted, so a rejected answer
                        // neither notifies listeners nor closes the screen.
                        if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                            return;
                        }
                        // The event is posted before killMyself, so it goes out even though the
                        // screen ends right after.
                        EventBusManager.getInstance().post(Constant.EventNames.ANSWER_SUCCESS);
                        mRootView.killMyself();
                    }
                });
    }
}
