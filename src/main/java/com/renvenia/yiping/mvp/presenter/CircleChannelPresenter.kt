/*
 * Pages the user's circle list into the adapter, driven by pull-to-refresh and load-more. mPageReq
 * is shared state: it carries the page number and page size, is reset on refresh, and is advanced
 * after each successful page. Results arrive on the main thread. The refresh layout is finished in
 * doFinally. The adapter is replaced on a refresh and appended to otherwise. Every lateinit field
 * read here must be assigned before onCreate runs, because the first request uses mPageReq,
 * mErrorHandler and mAdapter.
 */
package com.renvenia.yiping.mvp.presenter

import adapter.CircleChannelAdapter
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.contract.ScreenContract
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.renvenia.yiping.mvp.model.entity.net.CircleListHome
import com.renvenia.yiping.mvp.model.entity.net.UserCircleListReq
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/** Pages the user's circles into the channel's adapter; the first page loads when the screen is created. */
class CircleChannelPresenter(model: ScreenContract.ScreenModel, rootView: ScreenContract.ScreenView) :
    BasePresenter<ScreenContract.ScreenModel, ScreenContract.ScreenView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler
    lateinit var mApplication: Application
    lateinit var mImageLoader: ImageLoader
    lateinit var mAppManager: AppManager
    lateinit var mAdapter: CircleChannelAdapter
    lateinit var mPageReq: UserCircleListReq

    /**
     * Runs when the observed lifecycle reaches ON_CREATE, so the first page loads without a call
     * from the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        requestData(isRefresh = true)
    }

    /** A refresh starts again from the first page; otherwise the next page is added. */
    fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            // Resetting before the request means a refresh always asks for the first page,
            // whatever load-more reached.
            mPageReq.resetPage()
        }
        mModel.userCircleList(mPageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Closes only the indicator that started this request, on success, error or
                // disposal. Finishing the other one would leave this one spinning.
                if (isRefresh) mRootView.refreshLayout.finishRefresh() else mRootView.refreshLayout.finishLoadMore()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResp<CircleListHome>>(mErrorHandler) {
                override fun onNext(resp: BaseResp<CircleListHome>) {
                    val result = resp.result
                    // A failed reply or a missing body shows the message and leaves the page
                    // number unchanged, so the next load-more asks for the same page again.
                    if (!resp.isSuccess || result == null) {
                        mRootView.showMessage(resp.msg)
                        return
                    }
                    // A null list is treated as an empty page, which also marks the end of the
                    // data in the check below.
                    val circles = result.userCircleListResponse ?: emptyList()
                    if (isRefresh) mAdapter.setList(circles) else mAdapter.addData(circles)
                    // A short page means the end. With a pageSize of 10, a page of 7 circles sets
                    // no more data. A page of exactly 10 allows another load, which may then come
                    // back empty.
                    mRootView.refreshLayout.setNoMoreData(circles.size < mPageReq.pageSize)
                    // Advanced only after a successful page, so mPageReq always points at the next
                    // page still to fetch.
                    mPageReq.page = mPageReq.page + 1
                }
            })
    }
}
