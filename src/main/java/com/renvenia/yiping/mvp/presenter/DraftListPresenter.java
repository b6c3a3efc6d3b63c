/*
 * Loads the drafts of the kind the view reports, and deletes single drafts. Each action is one Rx
 * chain that sends the request on an io thread, delivers on the main thread and is bound to the
 * view's lifecycle. A successful delete calls loadDraftList again, so the list on screen is
 * fetched fresh from the server rather than edited locally. Failures that bring no server answer
 * go to mErrorHandler through ErrorHandleSubscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.DraftItemResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import java.util.ArrayList;
import java.util.List;

import app.contract.DraftListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import util.RxUtils;

/** Loads the drafts of the list's kind and deletes them. */
public final class DraftListPresenter extends BasePresenter<DraftListContract.Model, DraftListContract.View2> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public DraftListPresenter(DraftListContract.Model model, DraftListContract.View2 rootView) {
        super(model, rootView);
    }

    /** Fetches the drafts; the refresh ends whatever the outcome. */
    public void loadDraftList() {
        // The draft type's code is read from the view on every call, so the reload after a delete
        // uses whatever type the view reports at that moment.
        mModel.getDraftList(mRootView.getDraftType().code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<List<DraftItemResp>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<List<DraftItemResp>> resp) {
                        // Runs before the success check so the refresh ends for a refused answer
                        // too.
                        mRootView.finishRefresh();
                        if (resp.isSuccess()) {
                            // A null result becomes an empty list, so showDraftList never receives
                            // null.
                            mRootView.showDraftList(resp.getResult() != null ? resp.getResult() : new ArrayList<>());
                        } else {
                            mRootView.showToast(resp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to the error handler. onNext never runs
                        // on a failure, so the refresh has to be ended here as well.
                        super.onError(t);
                        mRootView.finishRefresh();
                    }
                });
    }

    /** Deletes the draft, then lists the drafts again. */
    public void deleteDraft(String draftId) {
        mModel.deleteDraft(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // onDraftDeleted is called before the reload starts, so the view
                            // learns of the deletion before the new list arrives.
                            mRootView.onDraftDeleted();
                            loadDraftList();
                        } else {
                            mRootView.showToast(resp.getMsg());
                        }
                    }
                });
    }
}
