/*
 * Fetches two pieces of data for a circle's invite screen: the invite number data and a generated
 * invite link. The two methods are independent and can be called in any order. Each runs on the IO
 * scheduler, delivers on the main thread, and is disposed with the view's lifecycle. Both handle
 * replies the same way: a result goes to the view, a successful reply without a result is ignored,
 * and a failed reply shows the server message.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.CircleInviteNumResp;
import com.renvenia.yiping.mvp.model.entity.net.GenerateInviteUrlReq;
import com.renvenia.yiping.mvp.model.entity.net.InviteUrlResp;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseIdReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.InviteContract2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The circle invite screen's presenter. */
@ActivityScope
public final class CircleInvitePresenter extends BasePresenter<InviteContract2.Model, InviteContract2.View2> {
    /**
     * Field-injected after construction. Only mErrorHandler is read in this class.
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
    public CircleInvitePresenter(InviteContract2.Model model, InviteContract2.View2 rootView) {
        super(model, rootView);
    }

    public void fetchInviteNum(long circleId) {
        // The id travels as a string inside BaseIdReq. For example, circle 42 is sent as "42".
        mModel.getCircleInviteNum(new BaseIdReq(String.valueOf(circleId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<CircleInviteNumResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<CircleInviteNumResp> resp) {
                        // A successful reply with no result updates nothing. Only a failure
                        // reaches showMessage.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showInviteNum(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }

    public void fetchInviteUrl(long circleId, int type) {
        // Here the id stays numeric and is paired with type in GenerateInviteUrlReq. Both values
        // are passed through unchanged.
        mModel.generateInviteUrl(new GenerateInviteUrlReq(circleId, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<InviteUrlResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<InviteUrlResp> resp) {
                        // As in fetchInviteNum, a successful reply without a link is ignored, and
                        // only a failure shows the message.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showInviteUrl(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
