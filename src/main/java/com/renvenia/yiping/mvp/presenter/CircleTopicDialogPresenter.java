/*
 * Feeds the topic chooser dialog with topics filtered by kind, circle and a search text. Only a
 * refresh sends a request. A load-more sends nothing and just marks the list as complete. Every
 * returned topic is reset to state "0" before display, and the refresh indicator is closed on both
 * the success and the error path. The request runs on the io scheduler, returns on the main thread
 * and is bound to the view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.TopicListContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.TopicItemResp;
import com.renvenia.yiping.mvp.model.entity.net.TopicsReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads the topics of a kind (and circle) whose name holds the searched text, for the topic chooser. */
@FragmentScope
public final class CircleTopicDialogPresenter extends BasePresenter<TopicListContract.TopicListService, TopicListContract.TopicListView> implements hf.b_2 {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleTopicDialogPresenter(TopicListContract.TopicListService model, TopicListContract.TopicListView rootView) {
        super(model, rootView);
    }

    /**
     * A refresh asks for the topics matching title; the answer holds every match at once, so
     * loading more has no further page to fetch.
     */
    public void loadTopics(boolean isRefresh, String title, String type, String circleId) {
        // A load-more makes no request and only sets no-more-data, so the list stops asking for
        // further pages.
        if (!isRefresh) {
            mRootView.getRefreshLayout().setNoMoreData(true);
            return;
        }
        // title is sent as the search text and also passed back to showTopicList with the results.
        // The fourth request field is left null.
        mModel.listLatestTopics(new TopicsReq(type, circleId, title, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<TopicItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<TopicItemResp>> resp) {
                        // The indicator is closed before the success check, so a rejected answer
                        // also ends the refresh.
                        mRootView.getRefreshLayout().finishRefresh();
                        if (resp.isSuccess()) {
                            // A null result becomes an empty list, so the view is still told to
                            // show zero topics.
                            List<TopicItemResp> found = resp.getResult() == null ? new ArrayList<>() : resp.getResult();
                            // found topics come unticked; the view ticks those already chosen
                            for (TopicItemResp topic : found) {
                                topic.setState("0");
                            }
                            mRootView.showTopicList(true, found, title);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onNext never runs on a transport error, so onError closes the indicator
                        // itself; super then passes the error to RxErrorHandler.
                        mRootView.getRefreshLayout().finishRefresh();
                        super.onError(t);
                    }
                });
    }
}
