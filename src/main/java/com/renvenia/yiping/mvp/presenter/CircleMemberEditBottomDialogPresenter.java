/*
 * Sends an edited member card (profile, profession and WeChat number for one user in one circle)
 * to the model and reports the result. The request runs on the io scheduler and its answer comes
 * back on the main thread. The chain is tied to the view's lifecycle, and transport errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.renvenia.yiping.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.renvenia.yiping.Constant;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import javax.inject.Inject;

import app.contract.MemberInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Saves the user's own member card in a circle. */
public final class CircleMemberEditBottomDialogPresenter extends BasePresenter<MemberInfoContract.MemberInfoModel, MemberInfoContract.MemberInfoView> implements hf.b_2 {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CircleMemberEditBottomDialogPresenter(MemberInfoContract.MemberInfoModel model, MemberInfoContract.MemberInfoView rootView) {
        super(model, rootView);
    }

    /**
     * All five values pass to the model unchanged, and nothing here checks them for null or empty
     * text.
     */
    public void saveMemberInfo(String circleId, String userId, String personalProfile, String professional, String wechatNo) {
        mModel.saveMemberInfo(circleId, userId, personalProfile, professional, wechatNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResp<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResp<String> resp) {
                        // On success the MEMBER_UPDATE event goes out on the bus before the view
                        // refreshes. On a rejection only the server's message reaches showError,
                        // and no event is posted.
                        if (resp.isSuccess()) {
                            EventBusManager.getInstance().post(Constant.EventNames.MEMBER_UPDATE);
                            mRootView.refreshView();
                        } else {
                            mRootView.showError(resp.getMsg());
                        }
                    }
                });
    }
}
