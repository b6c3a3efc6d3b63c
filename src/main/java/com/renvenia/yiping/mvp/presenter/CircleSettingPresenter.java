/*
 * Backs the circle settings screen: it loads the circle's details for display and lets the user
 * leave. A member leaves by quitting, and the owner by dissolving the circle. Quitting and
 * dissolving call different model methods but share one private pipeline. Both therefore end in
 * onCircleLeft on success and in showMessage on a rejection. Every request runs on the io
 * scheduler, returns on the main thread and is bound to the view's lifecycle.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.NoQuitCircleReq;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import app.contract.UserCircleContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads a circle for its settings; a member leaves it, the owner dissolves it. */
public final class CircleSettingPresenter extends BasePresenter<UserCircleContract.UserCircleService, UserCircleContract.UserCircleView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public CircleSettingPresenter(UserCircleContract.UserCircleService model, UserCircleContract.UserCircleView rootView) {
        super(model, rootView);
    }

    public void loadCircleDetail(long circleId) {
        mModel.getUserCircleInfo(new UserCircleInfoReq(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> resp) {
                        // A success without a result is handled like a failure and shows the
                        // server's message, so showCircleDetail never gets null.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showCircleDetail(resp.getResult());
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    /** Leaves the circle (isQuit 0). */
    public void quitCircle(long circleId) {
        leave(mModel.noQuitCircle(new NoQuitCircleReq(circleId, 0)));
    }

    public void dissolveCircle(long circleId) {
        // The dissolve request takes the id as a string, so the long goes through String.valueOf;
        // circle 42 is sent as "42".
        leave(mModel.dissolve(new BaseIdReq(String.valueOf(circleId))));
    }

    /**
     * Subscribing here is what starts the request. Both leave routes end the same way:
     * onCircleLeft on success and the server's message otherwise.
     */
    private void leave(Observable<BaseResp<String>> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            mRootView.onCircleLeft();
                        } else {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
