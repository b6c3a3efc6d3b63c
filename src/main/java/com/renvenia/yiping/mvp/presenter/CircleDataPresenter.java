/*
 * Loads one circle's details for the circle data page. The id is wrapped in a UserCircleInfoReq
 * and sent through the model's userCircleInfo call on the IO scheduler. The reply is handled on
 * the main thread, and the stream is disposed with the view's lifecycle. Stream errors go to the
 * RxErrorHandler, and a failed reply shows the server message.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleDetailResp;
import com.renvenia.yiping.mvp.model.entity.net.UserCircleInfoReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.CircleDetailContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The circle data page's presenter: loads the circle's details. */
@ActivityScope
public final class CircleDataPresenter extends BasePresenter<CircleDetailContract.CircleDetailModel, CircleDetailContract.CircleDetailView> {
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
    public CircleDataPresenter(CircleDetailContract.CircleDetailModel model, CircleDetailContract.CircleDetailView rootView) {
        super(model, rootView);
    }

    /**
     * No loading indicator is shown or hidden here, so any progress state around this call is up
     * to the view.
     */
    public void fetchCircleDetail(Long circleId) {
        mModel.userCircleInfo(new UserCircleInfoReq(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> resp) {
                        // A successful reply without a detail is ignored. Only a failed reply
                        // shows the server message.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showCircleDetail(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
