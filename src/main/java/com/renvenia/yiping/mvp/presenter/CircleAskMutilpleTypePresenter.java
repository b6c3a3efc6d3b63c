/*
 * Loads a draft by id and passes it on through the view. getDraftDetail shows loading, calls the
 * model on the io scheduler, and hides loading on the main thread whether the call succeeds or
 * throws. On a successful reply with a result, the view's toPostRequest converts the draft and
 * submitPost receives the request. Otherwise the reply's msg is shown.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.DraftDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.InformationPostContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The question form's presenter: loads the draft and fills the form from it. */
public final class CircleAskMutilpleTypePresenter extends BasePresenter<InformationPostContract.InformationPostModel, InformationPostContract.InformationPostView> {
    /**
     * Public and not assigned in this class. errorHandler's value is read when getDraftDetail
     * subscribes, so it must be set by then.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public CircleAskMutilpleTypePresenter(InformationPostContract.InformationPostModel model, InformationPostContract.InformationPostView rootView) {
        super(model, rootView);
    }

    /** Loads the draft; the view turns it into a request and fills the form from that. */
    public final void getDraftDetail(String draftId) {
        // Paired with hideLoading in both onNext and onError, so the loading ends on either
        // outcome.
        mRootView.showLoading();
        mModel.getDraftDetail(draftId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<DraftDetailResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<DraftDetailResp> t) {
                        mRootView.hideLoading();
                        // Success with a null result falls to showMessage, so toPostRequest never
                        // receives null.
                        if (t.isSuccess() && t.getResult() != null) {
                            // The converted draft goes straight to submitPost, not only into the
                            // form.
                            mRootView.submitPost(mRootView.toPostRequest(t.getResult()));
                        } else {
                            mRootView.showMessage(t.getMsg());
                        }
                    }

                    // Without this override a thrown error would skip onNext and leave loading
                    // shown. super then passes the error to errorHandler.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        super.onError(e);
                    }
                });
    }
}
