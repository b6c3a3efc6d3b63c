/*
 * Loads one circle's details for a dialog fragment that hints at joining it. The request runs on
 * the IO scheduler, is handled on the main thread, and is bound to the view through RxUtils.
 * doFinally tells the view that loading has ended, whether the call succeeds, fails or is
 * disposed. A reply with data goes to the view; anything else becomes a toast.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import app.contract.UserCircleDetailContract3;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import util.RxUtils;
import util.ToastUtils2;

/** Loads the circle that a post belongs to, for the hint asking the user to join it. */
@FragmentScope
public final class CircleJoinHintDialogPresenter
        extends BasePresenter<UserCircleDetailContract3.Model, UserCircleDetailContract3.View2> implements hf.b_2 {
    /**
     * Field-injected after construction. mErrorHandler and mApplication are read below; the other
     * two are not.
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
    public CircleJoinHintDialogPresenter(UserCircleDetailContract3.Model model, UserCircleDetailContract3.View2 rootView) {
        super(model, rootView);
    }

    public final void loadCircleDetail(long circleId) {
        // doFinally sits before the lifecycle binding, so finishDetailLoading also runs when the
        // binding disposes the stream.
        mModel.getUserCircleInfo(new UserCircleInfoReq(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.finishDetailLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> t) {
                        // A successful reply with no detail also falls into the toast branch,
                        // which then shows whatever message that reply carries.
                        if (t.isSuccess() && t.getResult() != null) {
                            mRootView.showUserCircleDetail(t.getResult());
                        } else {
                            // Uses the Application context, so the toast does not depend on the
                            // dialog still being attached.
                            ToastUtils2.showToast(mApplication, t.getMsg());
                        }
                    }
                });
    }
}
