/*
 * Pages through the answers to one fill-in question and passes each page to the view. Each call
 * writes the question id into the held request before sending it. A full page moves the request on
 * to the next page, while a short one has the view switch refreshing off. Requests run on the io
 * scheduler, return on the main thread and are bound to the view's lifecycle, and the loading
 * state is hidden when they end.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerItemResp;
import com.renvenia.yiping.mvp.model.entity.net.SurveyCompletionQuestionAnswerReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;
import com.renvenia.yiping.mvp.model.entity.net.base.PageReq;
import com.renvenia.yiping.mvp.model.entity.net.base.PageResp;

import com.jess.arms.integration.AppManager;

import utils.RxUtils;
import utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.contract.CompletionQuestionResultContract;
import com.jess.arms.di.scope.ActivityScope;
import javax.inject.Inject;



/** Pages through the answers of one fill-in question. */
@ActivityScope
public final class CompletionQuestionResultPresenter extends BasePresenter<CompletionQuestionResultContract.Model, CompletionQuestionResultContract.View> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public AppManager appManager;

    /** Kept across loads so that the page carries over; a refresh starts again at 1. */
    private final SurveyCompletionQuestionAnswerReq mPagerParams = new SurveyCompletionQuestionAnswerReq();

    @Inject
    public CompletionQuestionResultPresenter(CompletionQuestionResultContract.Model model, CompletionQuestionResultContract.View rootView) {
        super(model, rootView);
    }

    public void loadAnswers(boolean isRefresh, String questionId) {
        if (isRefresh) {
            mPagerParams.setPage(1);
        }
        // The question id is set on every call, while the page is reset only by a refresh.
        mPagerParams.setQuestionId(questionId);
        mModel.getCompletionQuestionAnswers(mPagerParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<PageResp<SurveyCompletionQuestionAnswerItemResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<PageResp<SurveyCompletionQuestionAnswerItemResp>> t) {
                        // A rejected answer shows a toast from the Application context and leaves
                        // the page unchanged.
                        if (t.isSuccess()) {
                            // When the result or its data is null, the page is not advanced and
                            // refreshing is not switched off. The view is still given an empty
                            // list.
                            if (t.getResult() != null && t.getResult().getData() != null) {
                                // a full page means more answers may follow
                                if (t.getResult().getData().size() >= PageReq.DEF_PAGE_SIZE) {
                                    // With DEF_PAGE_SIZE answers on page 1, the next call asks for
                                    // page 2. Fewer answers keep page 1 and call
                                    // setRefreshEnabled(false).
                                    mPagerParams.setPage(mPagerParams.getPage() + 1);
                                } else {
                                    mRootView.setRefreshEnabled(false);
                                }
                            }
                            // isRefresh is passed through so the view can tell a first page from a
                            // following one.
                            mRootView.showAnswers(isRefresh, t.getResult() != null && t.getResult().getData() != null
                                    ? t.getResult().getData() : new ArrayList<SurveyCompletionQuestionAnswerItemResp>());
                        } else {
                            ToastUtils2.showToast(application, t.getMsg());
                        }
                    }
                });
    }
}
