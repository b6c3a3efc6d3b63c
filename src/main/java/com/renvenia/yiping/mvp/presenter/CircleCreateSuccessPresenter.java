/*
 * Loads a newly created circle's details by id for the success page. The id is wrapped in a
 * UserCircleInfoReq. The request runs on the IO scheduler, is delivered on the main thread, and is
 * disposed with the view's lifecycle. Transport errors go to the RxErrorHandler, while a failure
 * reported by the server shows its message.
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

import app.contract.UserCircleDetailContract2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The circle-created page's presenter: loads the new circle. */
@ActivityScope
public final class CircleCreateSuccessPresenter extends BasePresenter<UserCircleDetailContract2.UserCircleDetailModel, UserCircleDetailContract2.UserCircleDetailView> {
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
    public CircleCreateSuccessPresenter(UserCircleDetailContract2.UserCircleDetailModel model, UserCircleDetailContract2.UserCircleDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts its own request. If the method is called twice, each reply is shown as it
     * arrives, so the later reply to land wins.
     */
    public void loadCircleDetail(Long circleId) {
        mModel.getUserCircleInfo(new UserCircleInfoReq(circleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<UserCircleDetailResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<UserCircleDetailResp> resp) {
                        // A successful reply without a detail changes nothing on screen. Only a
                        // failed reply shows the server message.
                        if (resp.isSuccess() && resp.getResult() != null) {
                            mRootView.showCircleDetail(resp.getResult());
                        } else if (!resp.isSuccess()) {
                            mRootView.showMessage(resp.getMsg());
                        }
                    }
                });
    }
}
