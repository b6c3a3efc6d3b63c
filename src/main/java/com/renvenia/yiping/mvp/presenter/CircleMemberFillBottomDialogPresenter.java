/*
 * Serves the member card dialog with two kinds of request. One fetches a member's WeChat number
 * for the view to copy; the other follows or unfollows the member. Each request runs on the io
 * scheduler, is observed on the main thread and is bound to the view's lifecycle. Follow and
 * unfollow share one private pipeline that differs only in which model call supplies the
 * Observable. Server rejections appear as a toast built from the Application context, while
 * transport errors go to RxErrorHandler.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.CircleMemberFillBottomDialogContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The member card's presenter: hands the member's WeChat number to the view and follows or unfollows the member. */
public final class CircleMemberFillBottomDialogPresenter extends BasePresenter<CircleMemberFillBottomDialogContract.Model, CircleMemberFillBottomDialogContract.View> implements hf.b_2 {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleMemberFillBottomDialogPresenter(CircleMemberFillBottomDialogContract.Model model, CircleMemberFillBottomDialogContract.View rootView) {
        super(model, rootView);
    }

    public void requestWeixinId(String circleId, String userId) {
        mModel.requestWeixinId(circleId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            // A successful answer with no result still reaches copyWeixinId, as an
                            // empty string, so the view never receives null here.
                            mRootView.copyWeixinId(resp.getResult() == null ? "" : resp.getResult());
                        } else {
                            // The toast uses mApplication rather than a view method, so a rejected
                            // lookup never reaches the view.
                            ArmsUtils.makeText(mApplication, resp.getMsg());
                        }
                    }
                });
    }

    public void followMember(String userId) {
        follow(mModel.followMember(userId));
    }

    public void unfollowMember(String userId) {
        follow(mModel.unfollowMember(userId));
    }

    /**
     * Success is announced only as the BC_FOLLOWED_UPDATE event on the bus, and the view itself is
     * not told directly. A rejected request shows the server's message as a toast and posts
     * nothing.
     */
    private void follow(Observable<BaseResp<String>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.isSuccess()) {
                            EventBusManager.getInstance().post("BC_FOLLOWED_UPDATE");
                        } else {
                            ArmsUtils.makeText(mApplication, resp.getMsg());
                        }
                    }
                });
    }
}
