/*
 * Requests the hot topics for the fixed Vote information type and gives them to the tab's view.
 * The call runs on an io thread, and its reply is delivered on the main thread only while the
 * view's lifecycle allows. onLoadFinished is called on every reply and on every error, so whatever
 * started the load is ended in each outcome. After that, a success shows the topics and a failure
 * shows the server message.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicReq;
import com.renvenia.yiping.mvp.model.entity.net.HotTopicResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.contract.HotTopicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The vote exhibit tab's presenter: loads the hot vote topics. */
@FragmentScope
public final class VoteExhibitPresenter extends BasePresenter<HotTopicContract.HotTopicModel, HotTopicContract.HotTopicView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public VoteExhibitPresenter(HotTopicContract.HotTopicModel model, HotTopicContract.HotTopicView rootView) {
        super(model, rootView);
    }

    /**
     * Each call fetches the whole list again with the same type code; there are no pages or
     * parameters.
     */
    public void loadHotTopics() {
        mModel.getHotTopics(new HotTopicReq(Constant.Dict.InformationType.Vote.code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<HotTopicResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<HotTopicResp>> resp) {
                        // Called before the success check, so a failed reply ends the loading
                        // state just as a good one does.
                        mRootView.onLoadFinished();
                        if (resp.isSuccess()) {
                            // A null result on success is shown as an empty list rather than
                            // passed through.
                            mRootView.showHotTopics(resp.getResult() == null ? new ArrayList<>() : resp.getResult());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Mirrors onNext: loading is ended first, then the RxErrorHandler reports
                        // the error.
                        mRootView.onLoadFinished();
                        super.onError(t);
                    }
                });
    }
}
