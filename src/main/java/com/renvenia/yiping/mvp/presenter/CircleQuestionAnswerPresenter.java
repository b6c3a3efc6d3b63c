/*
 * Pages through one circle's question list into the injected CircleQuestionAnswerAdapter and
 * deletes single entries from it. Paging state lives in the injected CircleContentReq, which is
 * reused across calls. A refresh resets it to page 1, and the page moves on only after a full page
 * arrives, so the next load-more asks for the following one. Each load tells the view when it
 * starts and finishes, closes the refresh or load-more indicator to match, and passes the list on
 * through onDataLoaded. Requests run on the io scheduler, answer on the main thread and are bound
 * to the view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentReq;
import com.renvenia.yiping.mvp.model.entity.net.CircleContentResp;
import com.renvenia.yiping.mvp.model.entity.net.InformationDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.List;

import javax.inject.Inject;

import adapter.CircleQuestionAnswerAdapter;
import app.contract.BasicContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import helper.ViewStateHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The circle question list's presenter: pages through a circle's questions and deletes one. */
@FragmentScope
public final class CircleQuestionAnswerPresenter extends BasePresenter<BasicContract.BasicModel, BasicContract.BasicView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;
    @Inject
    public CircleQuestionAnswerAdapter mCircleQuestionAnswerAdapter;
    /**
     * Shared paging request whose page and circle id persist between getQuestionList calls. A
     * load-more relies on the page left by the previous successful load.
     */
    @Inject
    public CircleContentReq mCircleContentReq;

    @Inject
    public CircleQuestionAnswerPresenter(BasicContract.BasicModel model, BasicContract.BasicView rootView) {
        super(model, rootView);
    }

    /** A refresh starts again from the first page; a full page moves the request to the next one. */
    public void getQuestionList(boolean isRefresh, long circleId, boolean isFirstLoad) {
        // Only a refresh resets the page; a load-more keeps whatever page the last full answer
        // set.
        if (isRefresh) {
            mCircleContentReq.setPage(1);
        }
        // The circle id is written on every call, while the page is reset only by a refresh.
        mCircleContentReq.setCircleId(circleId);
        // isFirstLoad is handed to ViewStateHelper here and again on success, failure or error, so
        // one flag governs the view state for the whole load.
        ViewStateHelper.showLoading(mRootView, isFirstLoad);
        // doFinally below runs whether the load completes, fails or is disposed, so the indicator
        // chosen by isRefresh is always closed.
        mModel.getCircleInfoList(mCircleContentReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.onLoadStart())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> {
                    mRootView.onLoadFinish();
                    if (isRefresh) {
                        mRootView.getRefreshLayout().finishRefresh();
                    } else {
                        mRootView.getRefreshLayout().finishLoadMore();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResp<CircleContentResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<CircleContentResp> resp) {
                        // A rejected answer leaves the adapter and the page untouched, so a later
                        // load-more repeats the same page.
                        if (!resp.isSuccess()) {
                            ViewStateHelper.showFailure(mRootView, isFirstLoad, mApplication, resp);
                            return;
                        }
                        ViewStateHelper.showContent(mRootView, isFirstLoad);
                        CircleContentResp result = resp.getResult();
                        List<InformationDetailResp> list = result != null ? result.getData() : null;
                        // A refresh replaces the list even when it is null, whereas a load-more
                        // with no list adds nothing.
                        if (isRefresh) {
                            mCircleQuestionAnswerAdapter.setList(list);
                        } else if (list != null) {
                            mCircleQuestionAnswerAdapter.addData(list);
                        }
                        // If getPageSize() were 10, ten items would move the request from page 2
                        // to 3 and keep loading possible. Seven items would keep page 2 and set
                        // no-more-data. A null list counts as not full.
                        boolean full = list != null && list.size() >= mCircleContentReq.getPageSize();
                        if (full) {
                            mCircleContentReq.setPage(mCircleContentReq.getPage() + 1);
                        }
                        mRootView.getRefreshLayout().setNoMoreData(!full);
                        mRootView.onDataLoaded(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler before the view state is
                        // updated for the failed load.
                        super.onError(t);
                        ViewStateHelper.showError(mRootView, isFirstLoad, mApplication, t);
                    }
                });
    }

    /**
     * position is the adapter index the caller passed, used unchanged once the server confirms the
     * delete. A rejected delete leaves the adapter as it was.
     */
    public void deleteContent(String id, int position) {
        mModel.deleteInformation(new BaseIdReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            mCircleQuestionAnswerAdapter.removeAt(position);
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
